package app.editor.photo

import androidx.recyclerview.widget.RecyclerView
import app.editor.photo.util.layoutCompletedEvents
import com.renbetix.mobile.R
import com.talvelia.promo.editor.photo.PhotoEditorActivity
import com.talvelia.promo.editor.photo.util.ExtLinearLayoutManager
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * The cast throws unless the menu uses ExtLinearLayoutManager; first() stops collecting after one
 * event.
 */
class BottomMenuLayoutLambda (private val `this$0`: PhotoEditorActivity) : suspend (FlowCollector<RecyclerView.State>, Any) -> Unit {
	// waits for the next completed layout of the bottom menu
	suspend operator fun invoke() =
		(`this$0`.findViewById<RecyclerView>(R.id.recyclerView)!!.layoutManager as ExtLinearLayoutManager)
			.layoutCompletedEvents().first();

	// As a transformFlow step: the menu's new items are passed on only once they are laid out.
	override suspend fun invoke(collector: FlowCollector<RecyclerView.State>, value: Any) = collector.emit(invoke())
}
