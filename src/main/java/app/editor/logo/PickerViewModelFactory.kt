/*
 * Builds a LogoPickerViewModel from the owning activity's application and the BrandLogoKey in its
 * launch intent's "params" extra, whatever model class is requested.
 */
package app.editor.logo

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talvelia.promo.editor.logo.LogoPickerActivity

class PickerViewModelFactory(
    private val owner: LogoPickerActivity,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val application: Application = owner.application
        val intent = owner.intent
        // A missing or wrongly typed extra makes this cast throw.
        val params = intent.getSerializableExtra("params") as BrandLogoKey
        return LogoPickerViewModel(application, params) as T
    }
}
