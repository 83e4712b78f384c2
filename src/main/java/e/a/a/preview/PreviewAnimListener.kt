/*
 * Moves the preview on each animation frame. The floating rect is interpolated from the initial
 * rect toward the layout's maximized bounds, then relaid out. The clip bounds are widened
 * vertically by a padding that grows with the animated fraction. The value is read from the stored
 * animator and cast to Float, so that animator must be a float animator.
 */
package e.a.a.preview

import android.animation.ValueAnimator
import android.graphics.Rect
import com.talvelia.promo.preview.PreviewLayout
import com.talvelia.ui.custom.ClipRectLayout

internal class PreviewAnimListener(val animator:ValueAnimator,val initStartRect:Rect, val previewLayout: PreviewLayout, startRect:Rect, val evaluator:RectTransitionEvaluator, val clipLayout:ClipRectLayout): ValueAnimator.AnimatorUpdateListener{
  override fun onAnimationUpdate(animation:ValueAnimator){
    val currentValue=animator.animatedValue as Float

    val animatedRect = evaluator.evaluate(currentValue, initStartRect, previewLayout.maximized)
    previewLayout.floating.set(animatedRect)
    previewLayout.requestLayout()

    // Clip bounds are left alone until the clip layout has a positive height.
    if (clipLayout.height > 0) {
      // For example, a height of 1000 at a fraction of 0.25 gives a padding of 250 above and below
      // the animated rect.
      val paddingV = (clipLayout.height * currentValue).toInt()

      val left = animatedRect.left
      val top = animatedRect.top - paddingV
      val right = animatedRect.right
      val bottom = animatedRect.bottom + paddingV

      clipLayout.clipEnabled = false
      clipLayout.clipBounds.set(left, top, right, bottom)
      clipLayout.requestLayout()
    }
  }
}
