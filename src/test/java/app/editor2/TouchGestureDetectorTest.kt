/*
 * Checks how TouchGestureDetector decides between a tap and a drag. On a drag it moves the target
 * found at the touch point. Taps go to onTap, while drags go to the GestureTarget from
 * targetFactory as updateGesture calls during the move and finishGesture on release. The element
 * keeps the offset between the finger and its start point. Events are built from one shared down
 * time, so each `after` value sets a gesture's elapsed time in milliseconds.
 */
package app.editor2

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TouchGestureDetectorTest {

    /**
     * Reports a fixed start point and records each update and the final call, so positions can be
     * compared exactly.
     */
    private class RecordingTarget(private val x: Float, private val y: Float) : GestureTarget {
        val updates = mutableListOf<Triple<Float, Float, Float>>()
        var finished: Triple<Float, Float, Float>? = null
        override fun getStartX() = x
        override fun getStartY() = y
        override fun updateGesture(p0: Float, p1: Float, p2: Float) { updates += Triple(p0, p1, p2) }
        override fun finishGesture(p0: Float, p1: Float, p2: Float) { finished = Triple(p0, p1, p2) }
    }

    private val context = RuntimeEnvironment.getApplication()
    private val view = View(context)
    private val down = SystemClock.uptimeMillis()

    /**
     * Every event shares the down time, so `after` is the time elapsed since the touch began.
     */
    private fun event(action: Int, x: Float, y: Float, after: Long = 0) =
        MotionEvent.obtain(down, down + after, action, x, y, 0)

    /**
     * The factory ignores the touch point and always returns the given target, or null.
     */
    private fun detector(target: GestureTarget?, taps: MutableList<Pair<Float, Float>>) =
        TouchGestureDetector(context).apply {
            targetFactory = { _: Float, _: Float -> target }
            onTap = { x: Float, y: Float -> taps += x to y }
        }

    @Test
    fun draggingAnElementKeepsTheFingerOffsetAndCommitsOnRelease() {
        val target = RecordingTarget(100f, 50f)
        val taps = mutableListOf<Pair<Float, Float>>()
        val detector = detector(target, taps)

        detector.onTouch(view, event(MotionEvent.ACTION_DOWN, 110f, 60f))
        detector.onTouch(view, event(MotionEvent.ACTION_MOVE, 150f, 80f, after = 50))
        // The release is at the point of the last move, so it finishes where the last update was
        // and adds no update.
        detector.onTouch(view, event(MotionEvent.ACTION_UP, 150f, 80f, after = 80))

        // The finger started 10 px right of and below the anchor, so the element follows at (140, 70).
        assertEquals(listOf(Triple(140f, 70f, 1f)), target.updates)
        assertEquals(Triple(140f, 70f, 1f), target.finished)
        assertTrue(taps.isEmpty())
    }

    @Test
    fun touchRules() {
        // A move within the slop and 200 ms stays a tap, and the target is never asked for.
        val taps = mutableListOf<Pair<Float, Float>>()
        val target = RecordingTarget(0f, 0f)
        val detector = detector(target, taps)
        detector.onTouch(view, event(MotionEvent.ACTION_DOWN, 10f, 10f))
        // The move within the slop is not consumed: onTouch returns false.
        assertEquals(false, detector.onTouch(view, event(MotionEvent.ACTION_MOVE, 11f, 11f, after = 20)))
        detector.onTouch(view, event(MotionEvent.ACTION_UP, 11f, 11f, after = 40))
        // The tap reports where the finger was lifted, (11, 11), not where it went down.
        assertEquals(listOf(11f to 11f), taps)
        assertTrue(target.updates.isEmpty())
        assertNull(target.finished)

        // After 200 ms even a move within the slop starts a drag.
        val slow = RecordingTarget(0f, 0f)
        val slowDetector = detector(slow, mutableListOf())
        slowDetector.onTouch(view, event(MotionEvent.ACTION_DOWN, 10f, 10f))
        slowDetector.onTouch(view, event(MotionEvent.ACTION_MOVE, 11f, 10f, after = 300))
        // Anchor (0, 0) plus the finger's shift (11 - 10, 10 - 10) gives (1, 0).
        assertEquals(listOf(Triple(1f, 0f, 1f)), slow.updates)

        // With no element under the finger, a drag is consumed but applied to nothing and is no tap.
        val emptyTaps = mutableListOf<Pair<Float, Float>>()
        val empty = detector(null, emptyTaps)
        empty.onTouch(view, event(MotionEvent.ACTION_DOWN, 10f, 10f))
        // A move of 80 px on each axis is a drag, so onTouch returns true although there is no
        // target.
        assertTrue(empty.onTouch(view, event(MotionEvent.ACTION_MOVE, 90f, 90f, after = 20)))
        empty.onTouch(view, event(MotionEvent.ACTION_UP, 90f, 90f, after = 40))
        assertTrue(emptyTaps.isEmpty())

        // distance is Euclidean: a 3 by 4 offset gives exactly 5.
        assertEquals(5f, detector.distance(0f, 0f, 3f, 4f), 0f)
    }
}
