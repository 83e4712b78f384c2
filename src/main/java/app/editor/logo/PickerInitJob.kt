/*
 * Turns the adapter's add tile on, hands the result of observeUploads to the activity, then turns
 * the tile off, redrawing the whole adapter after each flag change.
 */
package app.editor.logo

import com.talvelia.promo.editor.logo.LogoPickerActivity

class PickerInitJob(
    private val activity: LogoPickerActivity,
    private val viewModel: LogoPickerViewModel,
) {
    suspend fun run() {
        activity.adapter.also { adapter ->
            adapter.showAddTile = true
            adapter.notifyDataSetChanged()
        }
        viewModel.observeUploads().also { uiState ->
            activity.showUploadResult(uiState)
        }
        activity.adapter.also { adapter ->
            adapter.showAddTile = false
            adapter.notifyDataSetChanged()
        }
    }
}
