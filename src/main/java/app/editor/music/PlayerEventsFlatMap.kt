package app.editor.music

import android.net.Uri
import app.ext.playerEvents
import app.media.filmstrip.PreviewResult
import app.music.editor.model.MusicSection
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

private class PlayerEventsFlatMap(val viewModel: MusicEditorViewModel) {
    suspend operator fun invoke(collector: FlowCollector<PreviewResult>, value: MusicEditorViewModel.MusicEvent) {
        // Loading and IDLE are set for every event, so a non-URL event also resets state without
        // starting playback.
        viewModel.player.stop()
        viewModel.playerState.value = PlaybackState.IDLE
        if (value is MusicEditorViewModel.MusicEvent.UrlEvent) {
            viewModel.player.play(viewModel.musics.createItem(Uri.parse(value.url)), playWhenReady = true, rememberPrevPos = true)
        }
        // Suspends while forwarding every player event downstream.
        viewModel.player.playerEvents().collect(collector)
    }
}

/**
 * The player's events while a section is shown: each selection made in that section's list
 * stops the player, starts the selected track and then forwards the player's events, which also
 * drive playerState.
 */
fun MusicEditorViewModel.previewResults(section: MusicSection): Flow<PreviewResult> {
    val selections = when (section) {
        MusicSection.LIBRARY -> playbackController.selectionState
        MusicSection.UPLOADS -> trackController.selectionState
        MusicSection.FAVORITES -> editorController.selectionState
    }
    val playerEvents = PlayerEventsFlatMap(this)
    return selections
        .flatMapLatest { event -> flow<PreviewResult> { playerEvents(this, event) } }
        .onEach { result ->
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                PlayerEventsCollector(this, null).invoke(result, continuation)
            }
        }
}

/**
 * A media source for the track at uri.
 */
fun ProgressiveMediaSource.Factory.createItem(uri: android.net.Uri): MediaSource = createMediaSource(uri)

/**
 * Prepares the source and sets whether it plays once ready. With rememberPrevPos the player keeps
 * its position instead of starting from zero.
 */
fun SimpleExoPlayer.play(source: MediaSource, playWhenReady: Boolean, rememberPrevPos: Boolean) {
    prepare(source, !rememberPrevPos, true)
    this.playWhenReady = playWhenReady
}
