/*
 * Gesture listener that lets vertical swipes drag an EngagementLayout panel, and flings open or
 * collapse it. It writes the layout's dragging flag and offset fields directly and then requests a
 * layout pass, so the layout reads these values when it lays itself out.
 */
package e.a.a.preview;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.ext.AppExtensionsKt;

import com.talvelia.promo.preview.EngagementLayout;

import kotlin.jvm.internal.Intrinsics;

public final class EngagementGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final EngagementLayout layout;

    public EngagementGestureListener(EngagementLayout engagementLayout) {
        this.layout = engagementLayout;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        Intrinsics.checkNotNullParameter(motionEvent, "e1");
        Intrinsics.checkNotNullParameter(motionEvent2, "e2");
        // Only scrolls that are more vertical than horizontal are taken. Others, including exact
        // diagonals, return false and leave the layout untouched.
        if (!(Math.abs(f2) > Math.abs(f))) {
            return false;
        }
        this.layout.dragging = true;
        EngagementLayout engagementLayout = this.layout;
        // Subtracts the rounded vertical distance, so a finger moving up (a positive distance)
        // makes the offset smaller.
        engagementLayout.offset -= AppExtensionsKt.roundFloatToInt(f2);
        EngagementLayout engagementLayout2 = this.layout;
        // Clamps the offset between -panelHeight and the layout height, with the lower bound being
        // 0 when engagement is off. Example: panelHeight 300, height 1000, offset -450 becomes
        // -300.
        engagementLayout2.offset = Math.min(Math.max(engagementLayout2.getEngageEnabled() ? -this.layout.panelHeight : 0, this.layout.offset), this.layout.getHeight());
        this.layout.requestLayout();
        return true;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        Intrinsics.checkNotNullParameter(motionEvent, "e1");
        Intrinsics.checkNotNullParameter(motionEvent2, "e2");
        this.layout.dragging = false;
        // A fling that ends higher on screen than it began opens the panel, but only when
        // engagement is enabled. Any other fling collapses it.
        if (motionEvent.getY() > motionEvent2.getY()) {
            if (this.layout.getEngageEnabled()) {
                this.layout.open(true);
            }
        } else {
            this.layout.collapse();
        }
        return true;
    }
}
