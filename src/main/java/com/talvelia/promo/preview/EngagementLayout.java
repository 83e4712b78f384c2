/*
 * Touches pass through a GestureDetector that is built lazily, and the move only takes over from
 * the children once dragging is true. On release, onTouchEvent chooses a target by thresholds:
 * swipe away, open or rest. moveTo either jumps straight to the target or starts a Scroller that
 * scrollRunnable steps through. onLayout applies offset as a translation to the preview children
 * and calls settle once no scroll is running. settle reports to the listener once for each moveTo.
 */
package com.talvelia.promo.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Scroller;

import e.a.a.preview.EngagementCallback;
import e.a.a.preview.EngagementGestureListener;
import e.a.a.preview.GestureDetectorProvider;
import e.a.a.preview.ScrollRunnable;
import e.a.a.preview.ScrollerProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds the engagement panel (first child) under the preview (the other children), which the user
 * drags vertically. offset is how far the preview is moved: 0 at rest, down to -panelHeight when the
 * panel is open, up to the height when the preview is swiped away. Settling swiped away reports
 * onShow; an animated open reports onHide.
 */
public class EngagementLayout extends FrameLayout {
    /**
     * Duration of every animated moveTo.
     */
    private static final int SETTLE_DURATION_MS = 250;

    private enum Target { REST, OPEN, DISMISSED }

    public boolean dragging;
    public int offset;
    public int panelHeight;
    public final GestureDetector.OnGestureListener gestureListener = new EngagementGestureListener(this);

    /**
     * Built on the first touch rather than in the constructor.
     */
    private final Lazy<GestureDetector> gestureDetector = LazyKt.lazy(new GestureDetectorProvider(this));
    private final Lazy<Scroller> scroller = LazyKt.lazy(new ScrollerProvider(this));
    private final Runnable scrollRunnable = new ScrollRunnable(this);
    private boolean engageEnabled = true;
    private boolean scrollable = true;
    private EngagementCallback listener;
    /**
     * Target of the last moveTo until settle consumes it. While it is null there is nothing to
     * report, so each move settles at most once.
     */
    private Target settling;
    private boolean settlingAnimated;

    public EngagementLayout(Context context) {
        super(context);
    }

    public EngagementLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EngagementLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static Scroller scrollerOf(EngagementLayout layout) {
        return layout.scroller.getValue();
    }

    public final boolean getEngageEnabled() {
        return engageEnabled;
    }

    public final void setEngageEnabled(boolean engageEnabled) {
        this.engageEnabled = engageEnabled;
    }

    public final boolean getScrollable() {
        return scrollable;
    }

    public final void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public final void setListener(EngagementCallback listener) {
        this.listener = listener;
    }

    /** Reveals the engagement panel. */
    public final void open(boolean animate) {
        // When engagement is disabled, open targets offset 0, the rest position, but it still
        // settles as OPEN.
        moveTo(Target.OPEN, engageEnabled ? -panelHeight : 0, animate);
    }

    /** Puts the preview back at rest. */
    public final void close(boolean animate) {
        moveTo(Target.REST, 0, animate);
    }

    public final void close() {
        close(true);
    }

    /** From an open panel goes back to rest; from rest swipes the preview away. */
    public final void collapse() {
        // A negative offset means the panel is at least partly showing. An offset of 0 or more,
        // including a preview already moving away, dismisses to the full height.
        if (offset < 0) {
            moveTo(Target.REST, 0, true);
        } else {
            moveTo(Target.DISMISSED, getHeight(), true);
        }
    }

    /**
     * Ends any drag and any running scroll and records the target. It then either animates from
     * offset to targetOffset over 250 ms, or jumps, relays out and settles at once. For example,
     * moving from -100 to 0 animates a distance of 100.
     */
    private void moveTo(Target target, int targetOffset, boolean animate) {
        dragging = false;
        Scroller s = scrollerOf(this);
        s.forceFinished(true);
        settling = target;
        settlingAnimated = animate;
        // An animation is skipped when the preview already sits at the target, and the jump path
        // settles directly.
        if (animate && targetOffset != offset) {
            s.startScroll(0, offset, 0, targetOffset - offset, SETTLE_DURATION_MS);
            postOnAnimation(scrollRunnable);
        } else {
            offset = targetOffset;
            requestLayout();
            settle();
        }
    }

    private void settle() {
        Target target = settling;
        // Cleared before the callbacks run, so a listener that calls moveTo sets up a fresh
        // pending target.
        settling = null;
        if (target == null) {
            return;
        }
        float fraction = fraction();
        if (listener != null) {
            listener.onSettle(fraction);
            if (target == Target.DISMISSED) {
                listener.onShow();
            } else if (target == Target.OPEN && settlingAnimated) {
                listener.onHide();
            }
        }
    }

    private float fraction() {
        int height = getHeight();
        // offset divided by height, clamped to 0..1, so the open panel reads 0. For example, an
        // offset of 300 with a height of 1200 gives 0.25.
        return height <= 0 ? 0f : Math.max(0f, Math.min(1f, offset / (float) height));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!scrollable) {
            return false;
        }
        gestureDetector.getValue().onTouchEvent(event);
        // Children receive the touch until dragging turns true, and from then on this layout
        // intercepts it.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scrollable) {
            return super.onTouchEvent(event);
        }
        boolean handled = gestureDetector.getValue().onTouchEvent(event);
        int action = event.getActionMasked();
        if (dragging) {
            if (listener != null) {
                listener.onDrag(fraction());
            }
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // Past a third of the height the preview is dismissed, for example above 400 of
                // 1200. Below minus half the panel it opens, for example under -150 with a 300
                // panel. Otherwise it returns to rest.
                if (offset > getHeight() / 3) {
                    moveTo(Target.DISMISSED, getHeight(), true);
                } else if (engageEnabled && panelHeight > 0 && offset < -panelHeight / 2) {
                    open(true);
                } else {
                    close(true);
                }
            }
        }
        // ACTION_DOWN is claimed so the rest of the gesture comes here.
        return handled || action == MotionEvent.ACTION_DOWN || dragging;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With a single child, all of it is preview and panelHeight is 0, which makes open a move
        // to 0.
        panelHeight = getChildCount() > 1 ? getChildAt(0).getMeasuredHeight() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Child 0, the panel, stays where it is. Every other child, or the only child, is shifted
        // by offset.
        int first = getChildCount() > 1 ? 1 : 0;
        for (int i = first; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationY(offset);
        }
        // While a scroll runs, each layout posts the next step. After it ends, the pending target
        // is settled unless a drag has started.
        if (!scrollerOf(this).isFinished()) {
            postOnAnimation(scrollRunnable);
        } else if (settling != null && !dragging) {
            settle();
        }
    }
}
