/*
 * Shared stateless function that takes an EventTracker, rejects null, and records one pause-click
 * event through trackDefaultOptional, with a null argument and 2 as the last; it returns Unit.
 */
package app.editor.preview.action;

import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Tracks play/pause button clicked to enter pause state.
 */
public final class PauseVideoAction extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final PauseVideoAction INSTANCE = new PauseVideoAction();

    public PauseVideoAction() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        EventTracker tracker = (EventTracker) arg;
        Intrinsics.checkNotNullParameter(tracker, "$receiver");
        EventTracker.trackDefaultOptional(tracker, "pause video clicked", null, 2);
        return Unit.INSTANCE;
    }
}
