package app.favorites;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Runs a block against an API context. The block reruns when it asks to, and after a timeout or
 * unknown-host failure it retries while onNetworkError returns true.
 */
public final class ApiRetry<T> {
    public final w0.w.b.a<T> getApi;
    public final w0.w.b.a<w0.p> onOutdatedApi;
    public final w0.w.b.l<Integer, Boolean> onNetworkError;
    public final w0.w.b.l<Throwable, w0.p> onUnhandledException;

    public final void execute(w0.w.b.l<? super CallContext<T>, w0.p> block) {
        try {
            w0.w.c.k.e(block, "block");

            final class ApiAttempt implements CallContext<T> {
                public int attempt;
                public boolean retryRequested;
                public int retries;

                @Override
                public T getApiContext() {
                    // getApi is called on every access, so each run can see a newer context.
                    return ApiRetry.this.getApi.f();
                }

                @Override
                public int getAttemptCount() {
                    return this.attempt;
                }

                @Override
                public void setCompleted(boolean success) {
                    // Any call reruns the block. Passing true also calls onOutdatedApi first.
                    if (success)
                        ApiRetry.this.onOutdatedApi.f();

                    retryRequested = true;
                }
            }

            ApiAttempt context = new ApiAttempt();
            boolean retry = true;

            while (retry) {
                retry = false;

                try {
                    w0.w.c.k.e(block, "block");

                    do {
                        context.retryRequested = false;
                        block.invoke(context);

                        // Attempt is completed
                        context.attempt++;
                    } while (context.retryRequested);
                } catch (Throwable e) {
                    if (e instanceof SocketTimeoutException || e instanceof UnknownHostException) {
                        if (e instanceof UnknownHostException)
                            Thread.sleep(5000);

                        // The callback gets the failure count before this one: 0 on the first
                        // failure, then 1, 2 and so on.
                        retry = onNetworkError.invoke(context.retries++);
                    } else {
                        // Any other throwable ends the loop after this call.
                        onUnhandledException.invoke(e);
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Throwables from the callbacks or the sleep land here and are rethrown unchanged,
            // checked ones included.
            throw rethrowUnchecked(undeclared);
        }
    }

    public ApiRetry(w0.w.b.a<? extends T> getApi, w0.w.b.a<w0.p> onOutdatedApi,
            w0.w.b.l<? super Integer, Boolean> onNetworkError, w0.w.b.l<? super Throwable, w0.p> onUnhandledException) {
        w0.w.c.k.e(getApi, "getApi");
        w0.w.c.k.e(onOutdatedApi, "onOutdatedApi");
        w0.w.c.k.e(onNetworkError, "onNetworkError");
        w0.w.c.k.e(onUnhandledException, "onUnhandledException");
        this.getApi = (w0.w.b.a<T>) getApi;
        this.onOutdatedApi = onOutdatedApi;
        this.onNetworkError = (w0.w.b.l<Integer, Boolean>) onNetworkError;
        this.onUnhandledException = (w0.w.b.l<Throwable, w0.p>) onUnhandledException;
    }

    // Rethrows any throwable (including checked ones) without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // javac infers T as RuntimeException at the call site, so checked throwables pass without
        // a throws clause. The return type only lets callers write throw.
        throw (T) thrown;
    }
}
