/*
 * View model for a color picker bound to one caption or logo by guid. It picks the palette from
 * the title mode and forwards all editor work to the editor's command runner. On creation it
 * starts an asynchronous snapshot of the item, which ColorCloseTask later restores.
 * ColorClickListener reads its palette, mode and guid and calls toCssColor to apply colors.
 */
package app.color.picker

import android.app.Application
import android.graphics.Color
import androidx.lifecycle.AndroidViewModel
import app.api.js.EditorServices
import app.editor.context.EditorRunner
import app.editor.context.EditorViewModel
import app.editor2.AppScreenViewModel
import app.editor2.EditorHistory
import app.editor2.TitleMode
import app.ext.payloadOrThrow
import com.renbetix.server.api.data.Caption
import com.renbetix.server.api.data.CssColor
import com.talvelia.promo.PromoApplication
import kotlinx.coroutines.Deferred

class ColorPicker(application: Application, guid: String, type: TitleMode, editor: EditorViewModel, navigation: EditorHistory, reporter: AppScreenViewModel) : AndroidViewModel(application), EditorRunner {
    @JvmField
    var captions: List<Caption>? = null
    /**
     * Both EditorRunner overrides forward here, so picker work runs through the editor's own
     * command runner.
     */
    internal val delegate: EditorRunner = editor.commands
    @JvmField
    internal val guid: String = guid
    @JvmField
    internal val type: TitleMode = type
    @JvmField
    internal val editor: EditorViewModel = editor
    @JvmField
    internal val reporter: AppScreenViewModel = reporter
    @JvmField
    internal val target: ColorPalette
    @JvmField
    internal val targetIndex: Int
    /**
     * Stays empty until the snapshot load launched in init completes.
     */
    var snapshot: String = ""

    init {
        val application2 = this.getApplication<PromoApplication>()
        val theme = when (this.type) {
            TitleMode.CAPTION -> ColorPalette.CAPTION
            TitleMode.LOGO -> ColorPalette.LOGO
        }
        this.target = theme
        // Stores the palette's size as returned by getSize.
        this.targetIndex = this.target.getSize()
        // The snapshot is fetched without blocking construction, so the constructor returns before
        // this assignment runs.
        this.launchAsync(false) { context ->
            this@ColorPicker.snapshot = context.captionHandler.getSnapshot(this@ColorPicker.guid).payloadOrThrow().snapShot
        }
        // The event carries whether this picker's guid matches the editor's current outro caption.
        reporter.sendOutroEvent("caption editor - color opened", this.isCurrentCaption())
    }

    fun isCurrentCaption(): Boolean {
        val caption = this.editor.findOutroCaption()
        // A missing caption gives a null guid, so this returns false when the editor finds no
        // outro caption.
        return caption?.guid == this.guid
    }

    override fun <R> launchAsync(z: Boolean, block: suspend (EditorServices) -> R): Deferred<R> {
        return delegate.launchAsync<R>(z, block)
    }

    override fun runCommand(z: Boolean, block: suspend (EditorServices) -> Unit) {
        delegate.runCommand(z, block)
    }

    companion object {
        // Alpha is scaled from 0..255 to 0..1.
        internal fun toCssColor(picker: ColorPicker, color: Int): CssColor {
            // Red, green and blue stay as 0..255 integers taken from the packed ARGB int.
            return CssColor(Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0f)
        }
    }
}
