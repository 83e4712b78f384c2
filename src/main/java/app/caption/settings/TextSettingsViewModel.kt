/*
 * Holds the style state of one caption for TextSettingsFragment. At construction it starts an IO
 * coroutine that observes the editor's caption list and finds the caption with this guid. From it,
 * the coroutine posts the case, alignment, packed ARGB colors and resolved font into LiveData, and
 * fontBitmap follows font by loading its icon from the media cache. EditorRunner calls are
 * delegated to editor.commands.
 */
package app.caption.settings

import android.app.Application
import android.graphics.Color
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.renbetix.server.api.data.CaptionType
import com.renbetix.server.api.data.CssColor
import com.renbetix.server.api.data.Font
import com.renbetix.server.api.data.TextAlignment
import com.renbetix.server.api.data.TextCase
import com.talvelia.promo.PromoApplication
import app.editor2.AppScreenViewModel
import app.editor2.EditorHistory
import app.editor.context.EditorRunner
import app.editor.context.EditorViewModel as EditorSession
import app.ext.loadBitmapLiveData
import app.ext.roundFloatToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TextSettingsViewModel(application: Application, val guid: String, val editor: EditorSession, val navigation: EditorHistory, val reporter: AppScreenViewModel) : AndroidViewModel(application), EditorRunner by editor.commands {

    val promoApplication = getApplication<PromoApplication>()
    val textCase = MutableLiveData<TextCase>()
    val textAlignment = MutableLiveData<TextAlignment>()
    val colors = MutableLiveData<Pair<Int, Int>>()
    val font = MutableLiveData<com.renbetix.server.api.data.Font>()

    /**
     * switchMap swaps to the new font's bitmap LiveData on each change; for a null font the lambda
     * returns null, so no bitmap source is attached.
     */
    val fontBitmap = Transformations.switchMap(font) {
        it?.let {
            promoApplication.mediaCache.loadBitmapLiveData("fonts/default/${it.icon}.png")
        }
    }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            editor.captions.observe {
                // The caption must be present in every emitted list; if it is absent, the lambda
                // throws IllegalStateException.
                it.firstOrNull { it.guid == guid }?.also { caption ->
                    if (textCase.value != caption.data.textTransform) {
                        textCase.postValue(caption.data.textTransform)
                    }
                    if (textAlignment.value != caption.data.textAlign) {
                        textAlignment.postValue(caption.data.textAlign)
                    }

                    val colorData = fun CssColor.(): Int {
                        // A missing alpha means opaque: alpha 1.0 gives 255, and alpha 0.5 gives
                        // 127.5 before roundFloatToInt.
                        return Color.argb(((alpha ?: 1.0f) * 255f).roundFloatToInt(), r, g, b)
                    }
                    val preset = caption.config.colors
                    // Caption colors override the config preset. If neither sets a foreground, !!
                    // throws, while a missing background becomes transparent.
                    val foreground = (caption.data.colors.foreground ?: preset?.foreground)?.colorData()!!
                    val background = (caption.data.colors.background ?: preset?.background)?.colorData() ?: Color.TRANSPARENT
                    colors.postValue(Pair(foreground, background))

                    val id = caption.data.font ?: caption.config.defaultFont
                    // Suspends until the assets list is loaded; an id with no matching font posts
                    // null.
                    font.postValue(promoApplication.fileDownloader.assetsListAsync.await().fonts.firstOrNull { it.id == id })
                } ?: throw IllegalStateException()
            }
        }

        // Reported once per view model instance, at construction.
        reporter.sendOutroEvent("caption editor opened", isOutro())
    }

    fun isOutro(): Boolean {
        return editor.captions2.firstOrNull { it.guid == guid }?.type == CaptionType.OUTRO
    }
}
