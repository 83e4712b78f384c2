/*
 * Wires a SeekBar to caller callbacks: user drags report through onSeek and onSeekComplete, while
 * animator moves the bar otherwise and is cancelled once a drag starts.
 */
package app.publish.seekbar

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import android.widget.SeekBar

/**
 * Handles interactivity and view state of the seekbar.
 */
class SeekBarController(
    @JvmField val seekBar: SeekBar,
    private val onSeek: (progress: Int) -> Unit,
    private val onSeekComplete: () -> Unit,
    @JvmField val onProgress: ((progress: Int) -> Unit)?
)
{
    /**
     * Each animated value is written to the bar and passed to onProgress, and since byUser is
     * false for these changes, onSeek is not called.
     */
    @JvmField val animator = ValueAnimator.ofInt(0, 1).apply {
        interpolator = LinearInterpolator()
        addUpdateListener {
            val progress = it.animatedValue as Int
            seekBar.progress = progress
            onProgress?.invoke(progress)
        }
    }

    private val seekListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onStartTrackingTouch(seekBar: SeekBar) {
            // Stops animated updates so they do not overwrite the user's drag.
            animator.cancel()
            onStartTrackingTouch()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            onSeekComplete()
        }

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, byUser: Boolean) {
            if (byUser) onSeek(progress)
        }
    }

    /**
     * Backing field for onSeekStart, a no-op by default, so the listener can call it before one is
     * set.
     */
    private var onStartTrackingTouch: () -> Unit = {}

    /**
     * Runs when the user starts dragging the bar.
     */
    var onSeekStart: () -> Unit
        get() = onStartTrackingTouch
        set(value) {
            onStartTrackingTouch = value
        }

    init {
        seekBar.setOnSeekBarChangeListener(seekListener)
        seekBar.max = 100
    }
}
