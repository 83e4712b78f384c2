package app.editor.photo

/**
 * Coroutine body launched from the holder's bind.
 */
suspend fun PhotoEditorItemViewHolder.bind() {
    // The bind suspends here until selection and does nothing afterwards.
    awaitSelection()
}
