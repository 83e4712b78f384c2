/*
 * Builds a suspend action that marks a font as selected and applies it to the selected caption.
 */
package app.editor.font

import app.ext.selectedCaption
import com.renbetix.server.api.data.Font

internal fun FontPicker.onFontItemLoad(
    item: Font
): suspend () -> Unit = { LoadFontItem(this, item) }

private suspend fun LoadFontItem(
    model: FontPicker,
    item: Font
) = with(model) {
    selectedFont.value = item.id
    // This is null when no caption is selected.
    captions = selectedCaption()?.let {
        setFont(it, item)
    }
}
