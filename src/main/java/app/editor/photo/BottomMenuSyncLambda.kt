/*
 * Pushes a new item list into the bottom menu's adapter and keeps a given position in view: the
 * whole list is rebound, then the menu scrolls only when that position lies outside the visible
 * range.
 */
package app.editor.photo

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renbetix.mobile.R
import com.talvelia.promo.editor.photo.PhotoEditorActivity

class BottomMenuSyncLambda (private val `this$0`: PhotoEditorActivity) : suspend (Pair<List<PhotoEditorItem>, Int>) -> Unit {
	override suspend fun invoke(payload: Pair<List<PhotoEditorItem>, Int>) {
		val items = payload.first
		val pos = payload.second
		val recycler1: RecyclerView = `this$0`.findViewById<RecyclerView>(R.id.recyclerView)!!;
		val adapter = recycler1.adapter as PhotoEditorAdapter;
		adapter.items = items;
		adapter.notifyDataSetChanged();
		val recycler2 = `this$0`.findViewById<RecyclerView>(R.id.recyclerView)!!
		val layoutManager = recycler2.layoutManager as? LinearLayoutManager
		if (layoutManager != null) {
			val first = layoutManager.findFirstVisibleItemPosition()
			val last = layoutManager.findLastVisibleItemPosition()
			// When nothing is visible, both ends are -1 (NO_POSITION), so any non-negative pos
			// scrolls; an offset of 0 puts pos at the start edge.
			if (first > pos || last < pos) {
				layoutManager.scrollToPositionWithOffset(pos, 0);
			}
		}
	}
}
