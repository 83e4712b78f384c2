/*
 * Binds one cell of a RecyclerView list of promos and videos. The holder exposes observers as
 * fields for whoever binds it. stateObserver switches child views on and off for each BitmapResult
 * and puts the bitmap into the thumbnail, and muteObserver keeps the mute checkbox in step with
 * PlaybackState. A touch listener attached at construction shrinks the whole cell slightly while
 * it is pressed. retryAction must be assigned before it is read.
 */
package app.myvideos

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.home.BitmapResult
import app.home.PlaybackState
import e.a.a.preview.ViewVisibilityHelper
import app.state.CellBounds
import com.renbetix.mobile.R

class PromoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val visibilityController = ViewVisibilityHelper(itemView)

    /**
     * Ready, Partial and Placeholder all need a non-null bitmap, and without one they fall back to
     * the promo-only layout. Ready shows the error view and hides duration, Partial does the
     * reverse, and Placeholder shows loading and hides play.
     */
    val stateObserver = Observer<BitmapResult> {
        when (it) {
            is BitmapResult.Ready -> {
                it.bitmap?.run {
                    visibilityController.show(
                        R.id.mute_button,
                        R.id.more_button,
                        R.id.play,
                        R.id.bottom_info,
                        R.id.thumbnail,
                        R.id.error
                    )
                    visibilityController.hide(R.id.promo, R.id.loading, R.id.duration)
                    itemView.findViewById<ImageView>(R.id.thumbnail)!!.setImageBitmap(this)
                } ?: showPromoState()
            }
            is BitmapResult.Partial -> {
                it.bitmap?.run {
                    visibilityController.show(
                        R.id.mute_button,
                        R.id.more_button,
                        R.id.play,
                        R.id.bottom_info,
                        R.id.duration,
                        R.id.thumbnail
                    )
                    visibilityController.hide(R.id.promo, R.id.loading, R.id.error)
                    itemView.findViewById<ImageView>(R.id.thumbnail)!!.setImageBitmap(this)
                } ?: showPromoState()
            }
            is BitmapResult.Placeholder -> {
                it.bitmap?.run {
                    visibilityController.show(
                        R.id.mute_button,
                        R.id.more_button,
                        R.id.bottom_info,
                        R.id.loading,
                        R.id.thumbnail
                    )
                    visibilityController.hide(
                        R.id.promo,
                        R.id.play,
                        R.id.duration,
                        R.id.error
                    )
                    itemView.findViewById<ImageView>(R.id.thumbnail)!!.setImageBitmap(this)
                } ?: showPromoState()
            }
            is BitmapResult.Empty -> {
                // Empty leaves loading, error and duration as they already were.
                visibilityController.show(R.id.mute_button, R.id.more_button)
                visibilityController.hide(R.id.promo, R.id.play, R.id.bottom_info, R.id.thumbnail)
            }
            else -> showPromoState()
        }
    }

    val muteObserver = MuteStateObserver<PlaybackState>(itemView)

    companion object {
    // Copies the view's layout edges, which are in its parent's coordinates, into a new Rect for
    // CellBounds.
    @JvmStatic
    fun boundsOf(holder: PromoViewHolder, view: View) =
        CellBounds(Rect(view.left, view.top, view.right, view.bottom))
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var retryAction: () -> Unit


    init {
        itemView.setOnTouchListener(ScaleTouchListener(itemView))
    }

    /**
     * Shows only the promo view and hides the thumbnail and every control.
     */
    private fun showPromoState() {
        visibilityController.show(R.id.promo)
        visibilityController.hide(
            R.id.mute_button,
            R.id.more_button,
            R.id.play,
            R.id.bottom_info,
            R.id.thumbnail
        )
    }

    class MuteStateObserver<T>(private val itemView: View) : Observer<PlaybackState?> {

        override fun onChanged(it: PlaybackState?) {
            // A null state changes nothing. Otherwise the mute view is made visible and its
            // checked state mirrors isMuted.
            it?.run {
                itemView.findViewById<View>(R.id.mute)!!.visibility = View.VISIBLE
                val box = itemView.findViewById<CheckBox>(R.id.mute)!!
                box.isChecked = isMuted
                // Skip the checkbox animation when not playing.
                if (!isPlaying) {
                    box.jumpDrawablesToCurrentState()
                }
            }
        }
    }


    class ScaleTouchListener(private val view: View) : View.OnTouchListener {

        /**
         * Animates the scale from 1 down to 0.98 over 200 ms.
         */
        private val animator = ValueAnimator.ofFloat(1f, 0.98f).apply {
            duration = 200
            addUpdateListener(ScaleUpdateListener(this, this@ScaleTouchListener))
        }

        /**
         * Returning true on ACTION_DOWN keeps the rest of the gesture coming to this listener.
         * ACTION_UP does not reverse the animator; the scale is reset directly instead.
         */
        override fun onTouch(v: View, e: MotionEvent): Boolean = when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                animator.start()
                true
            }
            MotionEvent.ACTION_UP -> {
                v.performClick()
                // Restore the original scale 100 ms after the animation duration.
                view.postDelayed({ synchronized(this) {
                    view.scaleX = 1f
                    view.scaleY = 1f
                }}, 100 + animator.duration)
                true
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE, MotionEvent.ACTION_SCROLL -> {
                animator.reverse()
                true
            }
            else -> false
        }

        class ScaleUpdateListener(
            private val animator: ValueAnimator,
            private val touch: ScaleTouchListener
        ) : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                // Applies the current animated value to both axes at once, so the cell shrinks
                // evenly.
                val scale = animator.animatedValue as Float
                synchronized(touch) {
                    touch.view.scaleX = scale
                    touch.view.scaleY = scale
                }
            }

        }
    }
}
