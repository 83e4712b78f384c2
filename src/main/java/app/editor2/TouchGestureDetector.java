/*
 * Turns raw touches on a view into taps, one-finger drags and two-finger pinches aimed at a
 * GestureTarget. A down event only records the point. A second finger, or a move past the touch
 * slop or after 200 ms, calls startGesture, which asks targetFactory for a target at the down
 * point and seeds lastPoint and offset from it. Moves then send the dragged position or pinch
 * scale through updateGesture. An up event calls onTap if no gesture started, otherwise
 * finishGesture on the current target.
 */
package app.editor2;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class TouchGestureDetector implements View.OnTouchListener
{
    /**
     * Where the first finger went down, in view coordinates; used to look up the target and for
     * the slop test.
     */
    public final PointF downPoint;
    /**
     * Target position being dragged: it starts at the target's start point and follows the finger
     * minus offset.
     */
    public final PointF lastPoint;
    /**
     * Keeps the element from jumping under the finger: a down at (120, 80) on a target starting at
     * (100, 60) gives (20, 20), and a move to (150, 90) gives lastPoint (130, 70).
     */
    public final PointF offset;
    public final float touchSlop;
    /**
     * Scale reached by earlier pinches in this gesture; currentScale is the span ratio times this.
     */
    public float baseScale;
    public float currentScale;
    /**
     * True from down until a gesture starts; while true, an up counts as a tap.
     */
    public boolean isTracking;
    /**
     * Distance between the first two pointers when the second went down.
     */
    public float initialSpan;
    public GestureTarget activeListener;
    public Function2<? super Float, ? super Float, ? extends GestureTarget> targetFactory;
    public Function2<? super Float, ? super Float, Unit> onTap;

    public TouchGestureDetector(final Context context) {
        final float density = context.getResources().getDisplayMetrics().density;
        // Slop of 3 dp in pixels, e.g. density 2.75 gives 8.25 px.
        this.touchSlop = 3 * density;
        this.downPoint = new PointF();
        this.lastPoint = new PointF();
        this.offset = new PointF();
        this.baseScale = 1.0f;
        this.currentScale = 1.0f;
        this.targetFactory = NoGestureTarget.INSTANCE;
        this.onTap = IgnoreTapCallback.INSTANCE;
    }

    public final float distance(final float x1, final float y1, final float x2, final float y2) {
        final double power = 2;
        // Euclidean distance, e.g. (0, 0) to (3, 4) gives 5.
        return (float)Math.sqrt((float)Math.pow(x2 - x1, power) + (float)Math.pow(y2 - y1, power));
    }

    public final void startGesture() {
        // Clearing the flag first means the factory runs once per down, however many moves or
        // pointers follow.
        if (this.isTracking) {
            this.isTracking = false;
            final GestureTarget invoke = this.targetFactory.invoke(this.downPoint.x, this.downPoint.y);
            this.activeListener = invoke;
            // With a null target, scales and points are left as they were and later updates go
            // nowhere.
            if (invoke != null) {
                this.baseScale = 1.0f;
                this.currentScale = 1.0f;
                this.lastPoint.set(invoke.getStartX(), invoke.getStartY());
                this.offset.set(this.downPoint.x - invoke.getStartX(), this.downPoint.y - invoke.getStartY());
            }
        }
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Codes are MotionEvent's ACTION_DOWN 0, UP 1, MOVE 2, POINTER_DOWN 5 and POINTER_UP 6.
        switch (motionEvent.getActionMasked()) {
            case 0: {
                this.isTracking = true;
                this.downPoint.set(motionEvent.getX(), motionEvent.getY());
                return true;
            }
            case 1: {
                if (this.isTracking) {
                    // performClick lets click listeners and accessibility services see the tap
                    // before onTap handles the coordinates.
                    view.performClick();
                    this.onTap.invoke(motionEvent.getX(), motionEvent.getY());
                } else {
                    final GestureTarget activeListener = this.activeListener;
                    if (activeListener != null) {
                        activeListener.finishGesture(this.lastPoint.x, this.lastPoint.y, this.currentScale);
                    }
                }
                return true;
            }
            case 2: {
                if (motionEvent.getPointerCount() != 1) {
                    // Example: an initial span of 100, a current span of 150 and baseScale 1.2
                    // give 1.5 * 1.2 = 1.8; the position stays at lastPoint during a pinch.
                    final float currentScale = this.distance(motionEvent.getX(), motionEvent.getY(), motionEvent.getX(1), motionEvent.getY(1)) / this.initialSpan * this.baseScale;
                    this.currentScale = currentScale;
                    final GestureTarget pinchTarget = this.activeListener;
                    if (pinchTarget != null) {
                        pinchTarget.updateGesture(this.lastPoint.x, this.lastPoint.y, currentScale);
                    }
                    return true;
                }
                // a short move within the touch slop still counts as a tap
                if (this.isTracking && motionEvent.getEventTime() - motionEvent.getDownTime() <= 200L) {
                    final float n2 = this.distance(this.downPoint.x, this.downPoint.y, motionEvent.getX(), motionEvent.getY());
                    if (!(n2 > this.touchSlop)) {
                        // Returning false here leaves isTracking set, so a later up still counts
                        // as a tap; after 200 ms any move starts the gesture even inside the slop.
                        return false;
                    }
                }
                this.startGesture();
                this.lastPoint.set(motionEvent.getX() - this.offset.x, motionEvent.getY() - this.offset.y);
                final GestureTarget activeListener = this.activeListener;
                if (activeListener != null) {
                    activeListener.updateGesture(this.lastPoint.x, this.lastPoint.y, this.currentScale);
                }
                return true;
            }
            case 5: {
                // A second finger starts the gesture at once, even without movement.
                this.startGesture();
                // Only the first two pointers set the span; a third finger does not change it.
                if (motionEvent.getPointerCount() == 2) {
                    this.initialSpan = this.distance(motionEvent.getX(), motionEvent.getY(), motionEvent.getX(1), motionEvent.getY(1));
                }
                return true;
            }
            case 6: {
                // the first pointer that stays down takes over the drag
                int n = 0;
                final Iterator<Integer> iterator = RangesKt.until(0, motionEvent.getPointerCount()).iterator();
                Integer remaining = null;
                while (iterator.hasNext()) {
                    final Integer index = iterator.next();
                    if (index != motionEvent.getActionIndex()) {
                        remaining = index;
                        break;
                    }
                }
                if (remaining != null) {
                    n = remaining;
                }
                // Re-anchors the offset to the finger that stays down, so the drag continues from
                // lastPoint without a jump.
                this.offset.set(motionEvent.getX(n) - this.lastPoint.x, motionEvent.getY(n) - this.lastPoint.y);
                if (motionEvent.getPointerCount() == 2) {
                    // Keeps the scale reached so far: after a pinch ending at 1.8, a later pinch
                    // whose span halves gives 0.9.
                    this.baseScale = this.currentScale;
                }
                return true;
            }
            default: {
                // Other actions, such as ACTION_CANCEL, are not consumed here and leave the
                // gesture state as it is.
                return false;
            }
        }
    }
}
