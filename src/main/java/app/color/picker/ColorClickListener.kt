/*
 * Applies one palette entry when its swatch is tapped: it builds a script call for the picker's
 * guid, evaluates it on the caption or logo handler according to the picker's mode, stores the
 * returned captions on the picker, then re-renders the view and returns it to idle.
 */
package app.color.picker

import app.editor.textstyle.Callback
import app.editor2.TitleMode
import app.ext.payloadOrThrow

class ColorClickListener(val picker: ColorPicker, colorIndex: Int) : Callback {
    /**
     * Both colors are read from the palette once, at construction, not on each tap.
     */
    @JvmField
    val startColor = this.picker.target.getAltColor(colorIndex)
    @JvmField
    val endColor = this.picker.target.getColor(colorIndex)

    override fun call() {
        this.picker.launchAsync(false) {
            // Captions get a two-color setColors call with start and end colors, while logos get
            // only the end color as a background.
            val result = when (this@ColorClickListener.picker.type) {
                TitleMode.CAPTION -> it.captionHandler.evaluate("setColors('${this@ColorClickListener.picker.guid}', ${it.captionHandler.apiContext.serialize(ColorPicker.toCssColor(this@ColorClickListener.picker, this@ColorClickListener.startColor))}, ${it.captionHandler.apiContext.serialize(ColorPicker.toCssColor(this@ColorClickListener.picker, this@ColorClickListener.endColor))})")
                TitleMode.LOGO -> it.logoHandler.loadCaptions("setBackground('${this@ColorClickListener.picker.guid}', ${it.logoHandler.context.serialize(ColorPicker.toCssColor(this@ColorClickListener.picker, this@ColorClickListener.endColor))})")
            }
            this@ColorClickListener.picker.captions = result.payloadOrThrow().captions
            it.viewHandler.render(this@ColorClickListener.picker.guid)
            it.viewHandler.goToIdle(this@ColorClickListener.picker.guid)
        }
    }
}
