/*
 * Turns a click on a row's more button into a flow of menu actions: it inflates a popup, labels
 * the default entry from the item's current flag, positions it at the anchor, and merges clicks
 * from the default and delete entries. Each click is handed to a ClosePopupAction built with the
 * popup before it is emitted.
 */
package app.logo.viewholder

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import app.editor.logo.ClosePopupAction
import app.editor.logo.LogoItemState
import app.editor.logo.LogoMoreMenuClicksFlow
import app.editor.logo.LogoMoreMenuDeleteClicksFlow
import app.ext.*
import com.renbetix.mobile.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

class PopupFlatMapJob(private val item: LogoItemState) : suspend (Any) -> Flow<Any> {

    /** Form the list adapter builds; the holder is not needed to show the menu. */
    constructor(completion: Continuation<*>?, holder: LogoViewHolder, item: LogoItemState) : this(item)

    /** Shows the menu under the clicked more button and emits the chosen actions. */
    override suspend fun invoke(anchor: Any): Flow<Any> = flow { showPopup(anchor as ImageView) }

    /**
     * An extension on the collector, so the merged clicks can be emitted straight into the
     * enclosing flow builder.
     */
    suspend fun FlowCollector<Any>.showPopup(anchor: ImageView) {
        val isDefault = item.logo.isDefault
        val comp = LayoutInflater.from(anchor.context)
        val popup = PopupWindow(
            comp.inflate(R.layout.dialog_upload_logo, null, false),
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true,
        ).apply {
            isFocusable = true
            isTouchable = true
            isClippingEnabled = false
            isOutsideTouchable = true
            val animRes = R.style.PopupAnimationDown
            animationStyle = animRes
            elevation = 8f
            // API 23 and up let the popup overlap its anchor; older versions get a transparent
            // background instead.
            if (Build.VERSION.SDK_INT >= 23) {
                setOverlapAnchor(true)
            } else {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        val popupView = popup.contentView
        val menuItem: TextView = popupView.findViewById(R.id.default_options)!!
        val findView: TextView = popupView.findViewById(R.id.delete)!!
        menuItem.apply {
            // A default logo offers removal, any other offers use with new videos.
            val resRes = if (isDefault) R.string.remove_from_new_videos else R.string.use_with_new_videos
            text = resources.getString(resRes)
        }
        // Align the popup's right edge with the anchor's right edge, never past the screen start.
        val anchorLoc = anchor.locationOnScreen()
        val anchorStart = anchorLoc.x
        val anchorWidth = anchor.width
        val popupWidth = anchorStart + anchorWidth
        val contentW = measureContentSize(popup.contentView).width
        // Example: anchor at x 900, width 48 gives a right edge of 948; a 300 px menu starts at
        // 648, while a 1000 px menu gives -52, clamped to 0.
        val contentX = popupWidth - contentW
        val offsetPosition = if (contentX < 0) 0 else contentX
        val y = anchorLoc.y
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, offsetPosition, y)
        val menuStream = LogoMoreMenuClicksFlow(menuItem.clicksFlow())
        val deleteStream = LogoMoreMenuDeleteClicksFlow(findView.clicksFlow())
        // emitAll collects the merged flow, so this call suspends until both click flows finish or
        // collection is cancelled.
        merge(menuStream, deleteStream)
            .onEach { invokeSuspendLambda<Unit>(ClosePopupAction(popup, null), it) }
            .also { emitAll(it) }
    }
}
