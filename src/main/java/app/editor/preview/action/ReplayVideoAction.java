/*
 * Shared stateless function that takes an EventTracker, rejects null, and records one replay-click
 * event through trackDefaultOptional, with a null argument and 2 as the last; it returns Unit.
 */
package app.editor.preview.action;

import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Tracks play/pause button clicked to enter replay state.
 */
public final class ReplayVideoAction extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final ReplayVideoAction INSTANCE = new ReplayVideoAction();

    public ReplayVideoAction() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        EventTracker tracker = (EventTracker) arg;
        Intrinsics.checkNotNullParameter(tracker, "$receiver");
        EventTracker.trackDefaultOptional(tracker, "replay video clicked", null, 2);
        return Unit.INSTANCE;
    }
}
