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
    public void onError(Exception exc) {
        Intrinsics.checkParameterIsNotNull(exc, "e");
        // Only the first outcome is delivered
        if (!this.continuation.isCompleted()) {
            this.continuation.cancel(exc);
        }
    }

    @Override
    public void onSuccess() {
        // Uses the same isCompleted() check as onError(), so success and failure resume under one condition.
        if (!this.continuation.isCompleted()) {
            this.continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
