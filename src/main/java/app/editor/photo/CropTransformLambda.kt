/*
 * Turns crop gesture events into a Boolean stream that marks whether the shared cropRect was just
 * committed. Drags emit false, rotations commit after logging analytics and emit true, and scales
 * only refit the cropper and emit nothing.
 */
package app.editor.photo

import android.graphics.Rect
import android.webkit.WebView
import android.widget.ImageView
import app.ext.setInvisible
import app.ext.showView
import app.ext.trackEvent
import com.renbetix.mobile.R
import com.talvelia.promo.editor.photo.PhotoEditorActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import kotlin.math.roundToInt

class CropTransformLambda (private val source: Flow<CropRegion>, private val activity: PhotoEditorActivity, private val cropRect: Rect) {

	operator fun invoke() = source.transform<CropRegion, Boolean> {
		when(it) {
			is CropRegion.DragRect -> {
				activity.findViewById<WebView>(R.id.webView)!!.setInvisible();
				activity.findViewById<ImageView>(R.id.imgPhoto)!!.showView();
				it.rect.set(cropRect);
				emit(false)
			}
			is CropRegion.ScaleRect -> {
				activity.cropper.fitToRect(it.rect);
			}
			is CropRegion.RotateRect -> {
				val rect = it.rect;
				// Any float edge differing from cropRect counts as a crop, and a change in rounded
				// size also counts as a zoom. For example, 10.4..110.4 against 10..110 is a crop
				// but not a zoom.
				val callAnalytics = rect.left != cropRect.left.toFloat() || rect.right != cropRect.right.toFloat()
						|| rect.top != cropRect.top.toFloat() || rect.bottom != cropRect.bottom.toFloat();
				val callZoom = rect.width().roundToInt() != cropRect.width() || rect.height().roundToInt() != cropRect.height()

				if (callAnalytics || callZoom) {
					activity.trackEvent("cropped", PhotoCroppedAction)
				}
				if (callZoom) {
					activity.trackEvent("zoom_used", PhotoZoomUsedAction)
				}

				rect.roundOut(cropRect);
				emit(true);
			}
		}
	}

}
