/*
 * Wraps a Continuation so that running it on any Runnable executor resumes the waiting coroutine
 * with Unit as a successful result.
 */
package app.editor.media;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ResumeRunnable implements Runnable {

    public final Continuation continuation;

    public ResumeRunnable(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override // java.lang.Runnable
    public final void run() {

        // A continuation may be resumed only once, so each ResumeRunnable should be run a single
        // time.
        continuation.resumeWith(Unit.INSTANCE);
    }
}
