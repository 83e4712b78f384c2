package app.editor.photo

import kotlin.coroutines.Continuation

/**
 * Coroutine body launched from the holder's bind.
 */
class ItemBindCoroutine(
    private val item: PhotoEditorItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(click: Unit) {
        // The bind suspends here until selection and does nothing afterwards.
        item.awaitSelection()
    }
}
