package app.editor.photo

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.editor.photo.EditorItem.AnimationItem
import app.editor.photo.EditorItem.TransitionItem
import app.editor.photo.analytics.AnalyticsEvents
import app.editor.photo.analytics.AnimationTypeEvent
import app.editor.photo.analytics.TransitionTypeEvent
import app.ext.*
import app.tracking.EventList
import com.renbetix.mobile.R
import com.talvelia.promo.editor.photo.PhotoEditorActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

suspend fun PhotoEditorActivity.bindVisuals(
    item: EditorItem,
) {
    findViewById<RecyclerView>(R.id.recyclerView)!!
        .scrollToPosition(item.index)

    // Alpha is reset to 1 so the overlay starts fully opaque, whatever value it was left at.
    findViewById<View>(R.id.viewProgressOverlay)!!.apply {
        showView()
        alpha = 1f
    }
    findViewById<ProgressBar>(R.id.progressBar)!!.showView()
    findViewById<ImageView>(R.id.imgPhoto)!!.setGone()
    findViewById<WebView>(R.id.webView)!!.showView()

    when (item) {
        is AnimationItem -> {
            editorViewModel.setAnimation(item.key)
            // The event is built in its own launch so analytics does not delay hiding the
            // overlays.
            launchInActivity {
                AnimationTypeEvent(item.key).buildFromConfig()
            }
        }

        is TransitionItem -> {
            editorViewModel.setTransition(item.key)
            launchInActivity {
                TransitionTypeEvent(item.key).buildFromConfig()
            }
        }

        else -> Unit
    }

    // Runs only after the set call above, including its awaitPlayback, has returned.
    hideLoadingOverlays()
    // Starts playback in the editor's web view.
    editorViewModel.photoRepository.viewApi.scriptRunner.evaluate("api.view.play();")
}

/**
 * Reports the events in a launch of the activity's own, so the caller goes on at once.
 */
private fun PhotoEditorActivity.launchInActivity(bundle: AnalyticsEvents.() -> EventList) =
    lifecycleScope.launch { trackEvent(null, bundle) }

/**
 * The transform step for the selected-item flow: each selection is bound, nothing is emitted.
 * The flow starts at null, before any row is tapped, and that value is skipped.
 */
class BindVisualsCoroutine(private val activity: PhotoEditorActivity) : suspend (FlowCollector<Unit>, EditorItem?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, item: EditorItem?) {
        if (item != null) {
            activity.bindVisuals(item)
        }
    }
}
