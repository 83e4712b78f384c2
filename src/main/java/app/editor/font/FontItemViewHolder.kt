/*
 * Binds a FontItem to a recycled list row. It clears the thumbnail and title, then loads the
 * thumbnail bitmap from the promo app's media cache in the holder's coroutine scope. If no bitmap
 * comes back, it shows the title instead and records a non-fatal error. Selectable items also
 * collect their selected flow into the container's selected state and run their click action on
 * each click, both in the same scope.
 */
package app.editor.font

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ext.ScopedViewHolder
import app.ext.clicksFlow
import app.ext.collectInScope
import app.ext.getPromoAppFromHolder
import app.ext.loadBitmap
import app.ext.recordNonFatal
import com.renbetix.mobile.R
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class FontItemViewHolder(parent: ViewGroup, viewType: Int) : ScopedViewHolder(parent, viewType) {

    fun bind(item: FontItem) {
        // Clearing first keeps a recycled row from showing the previous item's image or title
        // while the new load is still running.
        itemView.findViewById<ImageView>(R.id.imgThumbnail)!!.setImageBitmap(null)
        itemView.findViewById<TextView>(R.id.txtTitle)!!.text = null

        scope.launch {
            val assets = this@FontItemViewHolder.getPromoAppFromHolder().mediaCache
            val bitmap = loadBitmap(assets, item.thumbnailPath)
            if (bitmap != null) {
                itemView.findViewById<ImageView>(R.id.imgThumbnail)!!.setImageBitmap(bitmap)
            } else {
                itemView.findViewById<TextView>(R.id.txtTitle)!!.text = item.title
                recordNonFatal(RuntimeException("No zip entry for ${item.thumbnailPath}"))
            }
        }

        when (item) {
            is FontItem.SelectableFontItem ->  {
                setDimmed(true)
                item.selectedFlow
                    .onEach {
                        itemView.findViewById<FrameLayout>(R.id.container)!!.isSelected = it
                    }
                    .collectInScope(scope)

                itemView.clicksFlow()
                    .onEach { (item.onClickAction as suspend () -> Unit)() }
                    .collectInScope(scope)
            }
            is FontItem.PlainFontItem ->  setDimmed(false)
        }
    }

    private fun setDimmed(dimmed: Boolean) {
        itemView.findViewById<FrameLayout>(R.id.container)!!.alpha = if (dimmed) 1f else 0.1f
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
