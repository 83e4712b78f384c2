/*
 * Animates the crop rectangle from its current bounds to a target, then commits it. With init
 * true, the target is moved back inside the image, clipped, and trimmed to the overlay's aspect
 * ratio; with false, it stays the empty rect at the origin. The duration scales with how far the
 * corners travel. On each animator tick the collector refits the activity's cropper to
 * `$startRect`. Once the duration has passed, it cancels the animator, stores the target into
 * `$startRect` and writes the crop to the view model.
 */
package app.editor.photo

import android.animation.RectEvaluator
import android.animation.TimeAnimator
import android.graphics.Rect
import android.graphics.RectF
import android.util.Size
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.flowbinding.Timestamp
import app.flowbinding.animated
import com.renbetix.mobile.R
import com.talvelia.promo.editor.photo.PhotoEditorActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class CropFlatMapLambda (
	private val `this$0`: PhotoEditorActivity,
	private val `$cropper`: PhotoEditorViewModel,
	private val `$startRect`: Rect,
	private val `$maxSize`: Size,
	private val `$animator`: TimeAnimator,
	private val `$evaluator`: RectEvaluator,
	private val `$interpolator`: DecelerateInterpolator
) : suspend (Boolean) -> Flow<Unit>
{
	override suspend fun invoke(init: Boolean) = flow<Unit> {
		val start = Rect(`$startRect`)
		val target = Rect()
		if (init) {
			val size = `this$0`.findViewById<View>(R.id.viewOverlay)!!
			val aspectRatio = size.width.toFloat() / size.height
			// move the rect back inside the bounds, then shrink it to the overlay's aspect ratio
			target.set(`$startRect`);
			// Only one vertical shift applies; a rect taller than the bounds is cut by the
			// intersect below instead.
			if (`$startRect`.top < 0) {
				target.offset(0, -`$startRect`.top);
			} else if (`$startRect`.bottom > `$maxSize`.height) {
				target.offset(0, `$maxSize`.height - `$startRect`.bottom);
			}
			if (`$startRect`.left < 0) {
				target.offset(-`$startRect`.left, 0);
			} else if (`$startRect`.right > `$maxSize`.width) {
				target.offset(`$maxSize`.width - `$startRect`.right, 0);
			}
			target.intersect(0, 0, `$maxSize`.width, `$maxSize`.height);
			val rect1 = RectF(target);
			// Example: a 1000x500 target on an overlay of aspect 1.0 has ratio 2, so each side is
			// inset by (1000-500)/2 = 250, leaving a centred 500x500 rect.
			if (rect1.width() / rect1.height() > aspectRatio) {
				rect1.inset((rect1.width() - rect1.height() * aspectRatio) / 2, 0F);
			} else {
				rect1.inset(0f, (rect1.height() - rect1.width() / aspectRatio) / 2);
			}
			rect1.roundOut(target);
			// roundOut can push an edge a pixel past the bounds, so the rect is clipped again.
			target.intersect(0, 0, `$maxSize`.width, `$maxSize`.height);
		}
		val distance = `this$0`.distance(
			start.left, start.top,
			target.left, target.top
		) + `this$0`.distance(
			start.right, start.top,
			target.right, target.top
		) + `this$0`.distance(
			start.left, start.bottom,
			target.left, target.bottom
		) + `this$0`.distance(
			start.right, start.bottom,
			target.right, target.bottom
		)
		// the duration grows with the average corner travel relative to the overlay height
		val overlay = `this$0`.findViewById<View>(R.id.viewOverlay)!!
		// In milliseconds, since it is compared with timeMillis. For example, an average corner
		// travel of 200 over an 800-high overlay gives 100, and any shorter result is raised to
		// 100.
		val duration = (400f * (distance / 4) / overlay.height).coerceAtLeast(100f);

		val upstream = if (init) {
			`$animator`.start();
			`$animator`.animated();
		} else {
			`$animator`.cancel();
			`$animator`.animated();
		}

		emitAll(CropFlow(upstream, duration, start, target, this@CropFlatMapLambda))
	}

	class CropFlow(
		private val upstream: Flow<Timestamp>,
		private val duration: Float,
		private val start: Rect,
		private val target: Rect,
		private val parent: CropFlatMapLambda
	) : Flow<Unit> {
		override suspend fun collect(collector: FlowCollector<Unit>) {
			upstream.collect(CropFlowCollector(collector, this))
		}

		class CropFlowCollector(private val downstream: FlowCollector<Unit>, private val flow: CropFlow) : FlowCollector<Timestamp> {
			override suspend fun emit(value: Timestamp) {
				val owner = flow.parent
				// A frame at exactly the duration still takes the animating branch; only a frame
				// past it takes the finishing branch.
				val fraction = value.timeMillis / flow.duration;
				if (fraction <= 1f) {
					val progress = owner.`$interpolator`.getInterpolation(fraction);
					owner.`$evaluator`.evaluate(progress, flow.start, flow.target);
					owner.`this$0`.cropper.fitToRect(RectF(owner.`$startRect`));
				} else {
					owner.`$animator`.cancel();
					owner.`$startRect`.set(flow.target);
					owner.`this$0`.cropper.fitToRect(RectF(owner.`$startRect`));
					owner.`$cropper`.setCrop(
						owner.`$startRect`.left,
						owner.`$startRect`.top,
						owner.`$startRect`.width(),
						owner.`$startRect`.height()
					);
				}
				// Every frame, the finishing one included, emits Unit downstream.
				downstream.emit(Unit);
			}
		}
	}
}
