package app.media.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import l0.a.r;

/**
 * Passes the callback's outcome to the continuation, as an exception on failure or Unit on
 * success.
 */
public final class ContinuationCallback implements e.h.a.e_2 {
    public final r continuation;

    public ContinuationCallback(r<Unit> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void a(Exception exc) {
        Intrinsics.checkParameterIsNotNull(exc, "e");
        // Only the first outcome is delivered
        if (!this.continuation.d0()) {
            this.continuation.M(exc);
        }
    }

    @Override
    public void onSuccess() {
        // Uses the same d0() check as a(), so success and failure resume under one condition.
        if (!this.continuation.d0()) {
            this.continuation.P(Unit.INSTANCE);
        }
    }
}
