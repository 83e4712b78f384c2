package app.media.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Passes the callback's outcome to the continuation, as an exception on failure or Unit on
 * success.
 */
public final class ContinuationCallback implements com.squareup.picasso.Callback {
    public final CancellableContinuation continuation;

    public ContinuationCallback(CancellableContinuation<Unit> continuation) {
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
