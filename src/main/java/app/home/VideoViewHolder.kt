/*
 * Binds one video list cell to a VideoPageController. The bind method sets the aspect ratio, text,
 * click listeners and the texture listener. It also registers LiveData observers and stores a
 * dispose callback that unbind runs to remove them. The thumbnailObserver switches groups of child
 * views between visible and gone for each BitmapResult subtype, and resetViews is the fallback
 * that leaves only the promo view. MuteStateObserver keeps the mute checkbox in step with
 * overlayState, and TouchScaleListener gives press feedback by scaling the cell. Call unbind
 * before binding the holder again, because bind overwrites disposeCallback without running the
 * previous one.
 */
package app.home

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.ext.setGone
import app.ext.setVisible
import app.ext.showView
import app.state.CellBounds
import com.renbetix.mobile.R

class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    class ItemClickListener(val controller: VideoPageController) : View.OnClickListener {
        override fun onClick(v: View) {
            // The bounds are the view's left, top, right and bottom within its parent, wrapped in
            // CellBounds for the controller.
            Rect(v.left, v.top, v.right, v.bottom).also {
                controller.addPlaybackListener(CellBounds(it))
            }
        }
    }

    class EditClickListener(
        private val state: VideoPageController,
        private val holder: VideoViewHolder,
        private val stateCopy: VideoPageController,
        private val lifecycleOwner: LifecycleOwner
    ) : View.OnClickListener {
        /**
         * The rectangle comes from the holder's whole item view, not from the clicked edit view,
         * so it matches the cell bounds used by ItemClickListener.
         */
        override fun onClick(view: View) {
            with(holder.itemView) {
                Rect(left, top, right, bottom).also {
                    state.removePlaybackListener(CellBounds(it))
                }
            }
        }
    }

    // Shrinks the view slightly while it is pressed.
    class TouchScaleListener(private val view: View) : View.OnTouchListener {
        /**
         * The scale runs from 1 down to 0.98 over 200 ms, shrinking the view by 2 percent.
         */
        private val animator: ValueAnimator = ValueAnimator.ofFloat(1f, 0.98f).apply {
            duration = 200
            addUpdateListener(ScaleUpdateListener(this, this@TouchScaleListener))
        }

        /**
         * Returning true for ACTION_DOWN consumes the gesture, so the view's own onTouchEvent
         * never runs and a click must be raised by hand on release.
         */
        override fun onTouch(v: View, event: MotionEvent): Boolean = when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                animator.start()
                true
            }
            MotionEvent.ACTION_UP -> {
                // This fires the item view's OnClickListener, which the consumed touch stream
                // would otherwise never trigger.
                v.performClick()
                // The scale is reset to 1 instead of reversed, after duration plus 100, which is
                // 300 ms, so the press animation can finish first; it locks the same monitor as
                // ScaleUpdateListener.
                view.postDelayed({ synchronized(this) { with(view) { scaleX = 1f; scaleY = 1f } } }, animator.duration + 100)
                true
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE, MotionEvent.ACTION_SCROLL -> {
                // Reversing animates from the current scale back toward 1, so an aborted press
                // undoes the shrink smoothly.
                animator.reverse()
                true
            }
            else -> false
        }

        class ScaleUpdateListener(private val animator: ValueAnimator, private val touch: TouchScaleListener) : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // The value is read from the stored animator, the same object this listener is
                // registered on, and applied to both axes so the view shrinks evenly.
                val value = animator.animatedValue as Float
                synchronized(touch) { with(touch.view) { scaleX = value; scaleY = value } }
            }
        }
    }

    class MuteStateObserver(private val itemView: View) : Observer<PlaybackState?> {
        override fun onChanged(t: PlaybackState?) {
            // Null states are ignored and leave the views unchanged.
            t ?: return
            with(itemView.findViewById<CheckBox>(R.id.mute)!!) {
                showView(this)
                isChecked = t.isMuted

                // Skip the check animation unless playing.
                if (!t.isPlaying) {
                    // Without an animation, the checkbox snaps straight to its new checked state.
                    jumpDrawablesToCurrentState()
                }
            }

            // Once a mute state arrives, the no-sound icon gives way to the checkbox.
            itemView.findViewById<ImageView>(R.id.no_sound)!!.setGone()
        }
    }

    /**
     * In the Partial, Ready and Placeholder branches the new layout is applied only with a
     * non-null bitmap; a null bitmap falls back to resetViews. Empty ignores the bitmap entirely,
     * and any other subtype also resets.
     */
    private val thumbnailObserver = Observer<BitmapResult> { result ->
        with(itemView) inner@ {
            when (result) {
                is BitmapResult.Partial -> {
                    result.bitmap?.let {
                        hideViews(
                            findViewById(R.id.promo),
                            findViewById(R.id.loading),
                            findViewById(R.id.error),
                            findViewById(R.id.edit)
                        )
                        showViews(
                            findViewById(R.id.mute_button),
                            findViewById(R.id.idle_group),
                            findViewById(R.id.bottom_gradient),
                            findViewById(R.id.duration)
                        )

                        // The is_free icon follows the muted flag captured in bind, so the value
                        // read here is the one from the last bind.
                        itemView.findViewById<ImageView>(R.id.is_free)!!.run {
                            setVisible(muted)
                        }

                        with(findViewById<ImageView>(R.id.thumbnail)!!) {
                            setImageBitmap(it)
                            showView(this)
                        }
                    } ?: resetViews(this)
                }
                is BitmapResult.Ready -> {
                    // Ready differs from Partial by showing edit and loading and hiding the idle
                    // group, duration and is_free.
                    result.bitmap?.let {
                        hideViews(
                            findViewById(R.id.promo),
                            findViewById(R.id.idle_group),
                            findViewById(R.id.duration),
                            findViewById(R.id.error),
                            findViewById(R.id.is_free)
                        )
                        showViews(
                            findViewById(R.id.mute_button),
                            findViewById(R.id.bottom_gradient),
                            findViewById(R.id.edit),
                            findViewById(R.id.loading)
                        )

                        with(findViewById<ImageView>(R.id.thumbnail)!!) {
                            setImageBitmap(it)
                            showView(this)
                        }
                    } ?: resetViews(this)
                }
                is BitmapResult.Placeholder -> {
                    // Placeholder shows the error view along with the idle group, edit and
                    // thumbnail.
                    result.bitmap?.let {
                        showViews(
                            findViewById(R.id.mute_button),
                            findViewById(R.id.idle_group),
                            findViewById(R.id.bottom_gradient),
                            findViewById(R.id.edit),
                            findViewById(R.id.error),
                            findViewById(R.id.thumbnail)
                        )
                        hideViews(
                            findViewById(R.id.promo),
                            findViewById(R.id.loading),
                            findViewById(R.id.duration),
                            findViewById(R.id.is_free)
                        )

                        with(findViewById<ImageView>(R.id.thumbnail)!!) {
                            setImageBitmap(it)
                            showView(this)
                        }
                    } ?: resetViews(this)
                }
                is BitmapResult.Empty -> {
                    // Empty keeps only the mute button and edit visible and leaves the thumbnail
                    // bitmap untouched.
                    hideViews(
                        findViewById(R.id.promo),
                        findViewById(R.id.idle_group),
                        findViewById(R.id.thumbnail),
                        findViewById(R.id.error),
                        findViewById(R.id.loading),
                        findViewById(R.id.duration),
                        findViewById(R.id.bottom_gradient),
                        findViewById(R.id.is_free)
                    )
                    showViews(
                        findViewById(R.id.mute_button),
                        findViewById(R.id.edit)
                    )
                }
                else -> {
                    resetViews(this)
                }
            }
        }
    }

    /**
     * Set by each bind; it captures that bind's controller so unbind can detach the observers it
     * registered.
     */
    private var disposeCallback: (() -> Unit)? = null

    fun bind(state: VideoPageController, lifecycleOwner: LifecycleOwner) {
        // The ConstraintSet is cloned from the current layout so only the ratio changes; the H
        // prefix makes ConstraintLayout compute the frame's height from its width.
        val constraint = itemView.findViewById<ConstraintLayout>(R.id.constraint)!!
        // Apply the item's dimension ratio to the frame
        with(androidx.constraintlayout.widget.ConstraintSet().also { set -> with(set) { clone(constraint); setDimensionRatio(itemView.findViewById<ConstraintLayout>(R.id.aspect_ratio_frame)!!.id, "H,${state.videoId}") } }) { applyTo(constraint) }

        itemView.setOnClickListener(ItemClickListener(state))
        itemView.findViewById<TextView>(R.id.edit)!!.setOnClickListener(EditClickListener(state, this, state, lifecycleOwner))
        itemView.findViewById<TextView>(R.id.duration)!!.text = state.previewUrl
        // With no title the view is gone rather than left blank.
        itemView.findViewById<TextView>(R.id.title)!!.apply {
            state.title?.let {
                text = it
                showView(this)
            } ?: setGone()
        }

        // Set before the observers are registered, because LiveData may deliver the current value
        // at once and thumbnailObserver reads this flag.
        muted = state.isMuted

        // When playing, the no-sound icon replaces the mute checkbox and overlayState is not
        // observed; otherwise the mute button calls release and the checkbox follows overlayState.
        if (state.isPlaying) {
            with(itemView.findViewById<ImageView>(R.id.no_sound)!!) {
                showView(this)
            }

            itemView.findViewById<CheckBox>(R.id.mute)!!.setGone()
        } else {
            with(itemView.findViewById<FrameLayout>(R.id.mute_button)!!) { setOnClickListener { state.release() } }
            with(state.overlayState) { observe(lifecycleOwner, muteObserver) }
        }

        state.playbackState.observe(lifecycleOwner, thumbnailObserver)

        //set dispose callbacks
        disposeCallback = {
            state.playbackState.removeObserver(thumbnailObserver)
            if (!state.isPlaying) state.overlayState.removeObserver(muteObserver)
        }

        with(itemView.findViewById<TextureView>(R.id.video)!!) { surfaceTextureListener = state.surfaceListener }
    }

    /**
     * The click listeners and bitmap are cleared first, then the dispose callback detaches the
     * LiveData observers; the touch listener stays because it belongs to the holder, not to a
     * bind.
     */
    fun unbind() {
        itemView.setOnClickListener(null)
        itemView.findViewById<FrameLayout>(R.id.mute_button)!!.setOnClickListener(null)
        itemView.findViewById<ImageView>(R.id.thumbnail)!!.setImageBitmap(null)
        disposeCallback?.invoke()
    }

    /**
     * Null entries are skipped, so a missing id is tolerated here, unlike the lookups elsewhere
     * that use !!.
     */
    private fun hideViews(vararg views: View?) {
        views.forEach { it?.setGone() }
    }

    fun showViews(vararg views: View?) {
        views.forEach { it?.showView() }
    }

    /**
     * Every state-specific view is hidden and only the promo view is shown; the layout branches
     * use this when they have no bitmap.
     */
    fun resetViews(view: View) {
        hideViews(
            view.findViewById(R.id.mute_button),
            view.findViewById(R.id.idle_group),
            view.findViewById(R.id.duration),
            view.findViewById(R.id.error),
            view.findViewById(R.id.bottom_gradient),
            view.findViewById(R.id.edit),
            view.findViewById(R.id.loading),
            view.findViewById(R.id.thumbnail),
            view.findViewById(R.id.is_free)
        )

        showView(view.findViewById<View>(R.id.promo)!!)
    }

    /**
     * One instance per holder, so the observer removed in the dispose callback is the same object
     * that bind registered.
     */
    private val muteObserver = MuteStateObserver(itemView)

    /**
     * The touch listener is set once at construction and persists across bind and unbind.
     */
    init {
        view.setOnTouchListener(TouchScaleListener(view))
    }

    /**
     * Written by bind and read by thumbnailObserver for the is_free icon.
     */
    var muted = false
}
