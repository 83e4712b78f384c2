package app.editor.music

import com.renbetix.server.sync.model.media.Audio

class ToMusicItemAction(
    val context: StockAudioContext,
    val audio: Audio,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // A null favorite result counts as not favorite, so flag is never null.
        val flag = context.viewModel.favorites.isFavorite(audio.id) == true
        context.selectionEvents.emit(Pair(audio, flag))
    }
}
