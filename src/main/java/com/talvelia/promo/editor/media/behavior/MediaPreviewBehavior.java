/*
 * An app bar behavior that passes nested scrolls to the app bar only when a gesture qualifies.
 * Each touch-down resets the flags and records the finger's y. Pre-scroll deltas move that
 * estimate, and the fling check decides whether a snap is allowed. The threshold is 28dp, computed
 * lazily from ThresholdProvider.
 */
package com.talvelia.promo.editor.media.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.ext.AppExtensionsKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class MediaPreviewBehavior extends AppBarLayout.Behavior {
    /**
     * This is set at fling time when the estimated finger position is below the threshold line.
     */
    public boolean snapAllowed;
    public int lastTouchY;
    /**
     * Once this is true, every later pre-scroll in the same gesture reaches the app bar.
     */
    public boolean scrolled;
    public final Lazy dragThreshold;

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        Intrinsics.checkNotNullParameter(coordinatorLayout, "coordinatorLayout");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(consumed, "consumed");
        this.lastTouchY -= dy;
        // With target top 500 and a threshold of 84, the limit is 584. A touch-down at 700
        // followed by dy 150 gives 550, which is below 584, so the scroll is forwarded.
        if (this.scrolled || !this.snapAllowed && this.lastTouchY < target.getTop() + ((Number)this.dragThreshold.getValue()).intValue()) {
            this.scrolled = true;
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }

    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(ev, "ev");
        // 0 is ACTION_DOWN, which starts a new gesture.
        if (ev.getActionMasked() == 0) {
            this.snapAllowed = false;
            this.scrolled = false;
            this.lastTouchY = (int)ev.getY();
        }

        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(coordinatorLayout, "coordinatorLayout");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(target, "target");
        this.snapAllowed = this.lastTouchY > target.getTop() + ((Number)this.dragThreshold.getValue()).intValue();
        // Returns false, so the fling is never consumed here.
        return false;
    }

    public MediaPreviewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        this.dragThreshold = AppExtensionsKt.createSynchronizedLazy(new ThresholdProvider(context));
        MediaPreviewBehavior.PreviewDragCallback cb = new MediaPreviewBehavior.PreviewDragCallback();
        this.setDragCallback(cb);
    }

    public final class PreviewDragCallback extends AppBarLayout.Behavior.DragCallback {
        @Override
        public boolean canDrag(AppBarLayout appBarLayout) {
            Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
            // Direct dragging is allowed only while the bar is partly or fully collapsed, that is,
            // while its offset is negative.
            return MediaPreviewBehavior.this.getTopAndBottomOffset() < 0;
        }
    }
}
