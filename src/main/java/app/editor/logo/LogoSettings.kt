package app.editor.logo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.editor.context.EditorRunner
import app.editor.context.EditorViewModel
import app.editor.context.SettingsPanel
import app.editor2.AppScreenViewModel
import app.editor2.EditorHistory
import com.renbetix.server.api.data.LogoMask
import com.renbetix.server.api.data.OutroData
import com.renbetix.server.api.data.OutroLogo
import com.talvelia.promo.PromoApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * View model for the logo settings panel of the caption [guid].
 *
 * It mirrors the logo mask and image scale of that caption into [maskData] and [scaleData] and
 * runs its editor commands through the runner of [editor].
 *
 * @property editor The editor view model
 */
class LogoSettings(
    application: Application,
    val guid: String,
    val editor: EditorViewModel,
    val navigation: EditorHistory,
    val reporter: AppScreenViewModel,
) : AndroidViewModel(application), EditorRunner by editor.runner {

    /**
     * Runs once at construction.
     */
    init {
        // The application is expected to be a PromoApplication
        getApplication<PromoApplication>()
    }

    val maskData = MutableLiveData<LogoMask?>()

    // Slider position of the image scale, or null when the logo has no mask
    val scaleData = MutableLiveData<Int?>()

    // Range of slider positions; the middle position stands for a scale of 1
    private val width = 10000

    // Highest slider position
    val maxFontSize: Int
        get() = width

    // Mirror the mask and image scale of this logo caption whenever the captions change.
    init {
        // Observation runs on an IO dispatcher, so both values below are sent with postValue
        // rather than set directly.
        viewModelScope.launch(Dispatchers.IO) {
            editor.captions.observe { captions ->
                captions.firstOrNull { it.guid == guid }?.let { caption ->
                    val data = caption.data as OutroData
                    val logo = data.logo
                    // Posting only on change keeps mask observers from firing on every caption
                    // update.
                    if (maskData.value != logo.mask) {
                        maskData.postValue(logo.mask)
                    }
                    // The scale is reposted on every caption update, whether or not the mask
                    // changed.
                    postScaleFromScale(logo)
                }
            }
        }
    }

    // When another settings panel becomes active, render the caption, return to idle and
    // report the submitted changes.
    init {
        viewModelScope.launch(Dispatchers.IO) {
            editor.settingsPanel.observe { panel ->
                if (panel != SettingsPanel.LOGO_SETTINGS) {
                    // runCommand comes from editor.runner through the delegation in the class
                    // header.
                    runCommand {
                        viewHandler.render(guid)
                        viewHandler.goToIdle2(guid)
                    }
                    // Sent on every emitted panel other than logo settings, so it can be sent more
                    // than once.
                    reporter.sendEventOnly("logo changes submitted")
                }
            }
        }
    }

    init {
        // Sent once per view model instance.
        reporter.sendEventOnly("logo editor displayed")
    }

    private fun postScaleFromScale(logo: OutroLogo) {
        val value = if (logo.mask != LogoMask.NONE) {
            // A missing scale counts as 1, the middle position 5000.
            val scale = logo.imageScale ?: 1f
            when {
                // Worked numbers: scale 0.2 gives 0, 0.6 gives 2500, 1 gives 5000, 1.5 gives 7500.
                scale <= 1f -> {(scale - 0.2f) / 0.8f * (width / 2)}
                else -> 5000f + 5000f * (scale - 1f)
            }.roundToInt()
        } else {
            null
        }
        scaleData.postValue(value)
    }

    companion object {
        // Maps the lower half of the slider to a scale of 0.2..1 and the upper half to 1..2.2
        fun LogoSettings.positionToScale(position: Int): Float {
            val indicatorPosition = width / 2
            return if (position < indicatorPosition) {
                // Worked numbers: position 2500 gives 0.6 and position 7500 gives 1.6.
                position / (width / 2f) * 0.8f + 0.2f
            } else {
                (position - indicatorPosition) / (width / 2f) * 1.2f + 1f
            }
        }
    }
}
