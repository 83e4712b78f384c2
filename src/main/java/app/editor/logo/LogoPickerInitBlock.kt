/*
 * Loads logos through the repository and passes the result to the picker activity, with the
 * loading state on only while the suspend load runs.
 */
package app.editor.logo

import com.talvelia.promo.editor.logo.LogoPickerActivity

class LogoPickerInitBlock(
    private val pickerActivity: LogoPickerActivity,
    private val repository: LogoRepository
) {

    suspend fun run() {

        pickerActivity.setLoading(true)

        val result = repository.loadLogos()
        pickerActivity.showUploadResult(result)

        pickerActivity.setLoading(false)
    }
}
