/*
 * Mirrors input focus onto row containers: the focused view's String tag selects the container
 * tagged "container:<id>" and marks it selected. On gaining focus, it scrolls by the row's height
 * if the row is not fully visible. It then stores the id as editingId and publishes a CaptionItem
 * for it.
 */
package app.textinput

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.talvelia.promo.editor.textinput.MultilineTextInputActivity

class FocusScrollListener(
    private val activity: MultilineTextInputActivity,
    private val container: ViewGroup
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Throws if the tag is null or not a String.
        val id = view.tag as String
        container.findViewWithTag<View>("container:$id").apply {
            isSelected = hasFocus
            if (hasFocus) {
                val rect = Rect()
                activity.scrollView.getHitRect(rect)
                // Scroll when the focused row is not fully visible
                if (!(getLocalVisibleRect(rect) && rect.height() >= height)) {
                    activity.scrollView.smoothScrollBy(0, height)
                }
                activity.viewModel.run {
                    editingId = id
                    captionItems.value = CaptionItem(this, id)
                }
            }
        }
    }
}
