/*
 * Reverts the picker's caption to the snapshot taken when the picker opened, re-renders it, and
 * returns the view to idle, passing true when it is not the editor's current outro caption.
 */
package app.color.picker

import app.api.js.EditorServices

class ColorCloseTask(private val picker: ColorPicker) : suspend (EditorServices) -> Unit {
    override suspend fun invoke(context: EditorServices) {
        context.captionHandler.setBySnapshot(this.picker.snapshot, this.picker.guid)
        context.viewHandler.render(this.picker.guid)
        val isNotCurrent = !this.picker.isCurrentCaption()
        context.viewHandler.goToIdle(this.picker.guid, isNotCurrent)
    }
}
