package app.editor.music

import com.renbetix.server.sync.model.media.Audio

/**
 * Marks the audio as selected and loading, applies it through the promo and view APIs, then sends
 * its id and the elapsed milliseconds on progressEvents without suspending.
 */
suspend fun MusicViewModel.loadMusicItem(audio: Audio) {
    selectedId.value = audio.id
    previewState.value = PlaybackState.LOAD

    val t0 = System.currentTimeMillis()

    dataStore.promoApi.setMusic2(audio)
    dataStore.viewApi.renderMusic()

    val dt = System.currentTimeMillis() - t0

    progressEvents.trySend(audio.id to dt)
}
