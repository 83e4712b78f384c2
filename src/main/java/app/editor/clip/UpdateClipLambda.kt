/*
 * Runs a clip update with its data inside the controller's loadWith.
 */
package app.editor.clip

suspend fun <Data> update(
    fragment: EditClipFragment,
    data: Data,
    clipFun: suspend (Data) -> Unit,
) {
    fragment.editorViewModel.controller.loadWith {
        clipFun(data)
    }
}
