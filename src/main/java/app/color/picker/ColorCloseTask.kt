package app.color.picker

import app.api.js.EditorServices

class ColorCloseTask(private val picker: ColorPicker) : suspend (EditorServices) -> Unit {
    override suspend fun invoke(context: EditorServices) {
        // Restores the state captured when the picker opened.
        context.getCaptionHandler().setBySnapshot2(this.picker.guid, this.picker.snapshot)
        context.getViewHandler().render(this.picker.guid)
        val isNotCurrent = !this.picker.isCurrentCaption()
        // Passes whether this guid is not the outro caption.
        context.getViewHandler().goToIdle2(this.picker.guid, isNotCurrent)
    }
}
