package app.editor.music

import com.renbetix.server.sync.model.media.Audio
import kotlin.coroutines.Continuation

class ToMusicItemAction(
    val context: StockAudioContext,
    val audio: Audio,
) : suspend () -> Unit {
    /**
     * The form the Java list items build it in; the continuation is not used.
     */
    constructor(context: StockAudioContext, audio: Audio, completion: Continuation<*>?) : this(context, audio)

    override suspend fun invoke() {
        // A null favorite result counts as not favorite, so flag is never null.
        val flag = context.viewModel.favorites.toggleFavorite(audio.id) == true
        context.selectionEvents.emit(Pair(audio, flag))
    }
}
