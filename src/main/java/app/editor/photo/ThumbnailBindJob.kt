package app.editor.photo

import android.widget.ImageView
import app.ext.getPromoAppFromHolder
import app.ext.loadBitmap
import app.ext.recordNonFatal
import com.renbetix.mobile.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the row's icon from the assets zip, launched in the holder's scope at bind. The old icon is
 * cleared first, so a recycled row never shows the previous item's icon; a missing entry is
 * recorded as non-fatal and the row keeps only its title.
 */
class ThumbnailBindJob(
    private val holder: PhotoItemHolder,
    private val item: PhotoEditorItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val thumbnail = holder.itemView.findViewById<ImageView>(R.id.imgThumbnail)!!
        thumbnail.setImageBitmap(null)
        val bitmap = loadBitmap(holder.getPromoAppFromHolder().mediaCache, item.category)
        if (bitmap != null) {
            thumbnail.setImageBitmap(bitmap)
        } else {
            recordNonFatal(RuntimeException("No zip entry for ${item.category}"))
        }
    }
}
