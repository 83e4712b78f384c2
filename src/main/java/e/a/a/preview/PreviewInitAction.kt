/*
 * Drives the preview pager from the view model's content events, collected in the given scope. A
 * Content event installs a fresh adapter. Its page binder wires each page's video surface, state
 * observer, sizing and three tap areas, and runs the opening transition once, on the initial page.
 * An Updated event marks the changed page and its neighbours in the existing adapter, then
 * notifies it.
 */
package e.a.a.preview

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.TextureView
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.ext.checkJobActive
import com.renbetix.mobile.R
import com.talvelia.promo.preview.EngagementLayout
import com.talvelia.promo.preview.PreviewFragment
import com.talvelia.ui.custom.ClipRectLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import unnamed.LoaderRetryClickListener

internal class PreviewInitAction(val fragment:PreviewFragment, val view:View):suspend (CoroutineScope) ->Unit{
  override suspend fun invoke(scope:CoroutineScope){
    val viewModel = fragment.viewModel
    viewModel.previewContext.events.collect {
      checkJobActive(scope.coroutineContext)
      when (it) {
        is ContentState.Content -> {

          val pw = view.findViewById<ViewPager>(R.id.preview_pager)!!.height
          val child = view.findViewById<EngagementLayout>(R.id.vertical_preview_layout)!!.getChildAt(1)
          // This is the height left for a page's preview, used as each page's minimum height. For
          // example, a pager height of 1600 with a second child measuring 400 gives 1200.
          val ph = pw - child.measuredHeight//height available for preview layout

          // This is a var so the transition is used only once. It is cleared after the initial
          // page binds, so a later rebind of that page skips the animation and only enables
          // clipping.
          var transitionRect: Rect? = it.transitionRect
          val pager = view.findViewById<ViewPager>(R.id.preview_pager)!!
          // The page count and the binder both close over this event's list.
          pager.adapter = PreviewPagerAdapter({ it.list.size },  { holder, p ->
            val state=it.list[p]
            val owner = fragment
            with(holder.view.findViewById<TextureView>(R.id.video)!!) {
              surfaceTextureListener = state.textureListener()
            }

            state.state.observe(owner, holder.observer)

            with(holder.previewLayout.value) {
              minimumHeight = ph
              aspectRatio = state.aspectRatio()
              mode = WindowMode.RESIZABLE
            }
            holder.view.findViewById<View>(R.id.left_area)!!.setOnClickListener(LoaderRetryClickListener(0, state))
            holder.view.findViewById<View>(R.id.center_area)!!.setOnClickListener(LoaderRetryClickListener(1, state))
            holder.view.findViewById<View>(R.id.right_area)!!.setOnClickListener(LoaderRetryClickListener(2, state))
            // The page stops observing its surface when the pager destroys it.
            holder.onRetry = PreviewStateObserverLambda(holder, state) as () -> Unit
            // Only the initial page gets the opening transition or the clip setup.
            if (p == it.initialPosition) {
              val previewLayout = holder.previewLayout.value
              val rect = transitionRect
              val evaluator = RectTransitionEvaluator(Rect())

                val clipLayout = view.findViewById<ClipRectLayout>(R.id.clipped)!!
                //animate preview clip position
                if (rect != null) {
                  // Floating mode is set while PreviewAnimListener moves the floating rect from
                  // rect toward the maximized bounds.
                  previewLayout.mode = WindowMode.FLOATING

                  // The value runs from 0 to 1 over 600 ms, which matches the Float cast in
                  // PreviewAnimListener.
                  val animator = ValueAnimator.ofFloat(0f, 1f)
                  with(animator) {
                    duration = 600

                    addUpdateListener(PreviewAnimListener(animator, rect, previewLayout,rect, evaluator,clipLayout))
                    addListener(
                        ResizeAnimatorListener(
                            rect,
                            previewLayout,
                            rect,
                            evaluator,
                            clipLayout
                        )
                    )
                    start()
                  }
                } else {
                  // With no transition rect, clipping is enabled at once.
                  clipLayout.clipEnabled = true
                  clipLayout.requestLayout()
                }
                transitionRect = null
            }
          })

          // The pager jumps to the initial page without animation. If it is already there, no page
          // change happens, so the view model is told directly.
          if(pager.currentItem!=it.initialPosition)pager.setCurrentItem(it.initialPosition,false)
          else fragment.viewModel.onPageSwiped(it.initialPosition)
        }
        is ContentState.Updated -> {
          val pager = view.findViewById<ViewPager>(R.id.preview_pager)!!
          val pa = pager.adapter

          if (pa is PreviewPagerAdapter) {
            val p = it.position

            if(p!=null) {
              val prev = p - 1

              // The neighbours are clamped to the adapter's range. For p = 0 with 5 pages,
              // positions 0, 0 and 1 are added; for p = 4, positions 3, 4 and 4 are added.
              pa.updatedPositions.add(if(prev>=0)prev else 0)

              pa.updatedPositions.add(p)
              val next = p + 1
              pa.updatedPositions.add(if(next>pa.count - 1)pa.count-1 else next)
            }
            // The adapter is notified even when no position was given.
            pa.notifyDataSetChanged()
          }
        }
      }
    }
  }
}
