/*
 * Runs a caller-supplied block against an API object and repeats it when the block asks for
 * another pass or when a network failure is accepted for retry. execute builds one ApiAttempt
 * context that lasts for the whole call, so its attempt and retries counters keep growing across
 * passes. The inner do-while reruns the block while the block keeps calling setCompleted. The
 * outer while reruns everything after a timeout or unknown-host error if onNetworkError returns
 * true. Any other throwable goes to onUnhandledException and ends the call.
 */
package app.favorites;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class ApiRetry<T> {
    public final kotlin.jvm.functions.Function0<T> getApi;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onOutdatedApi;
    public final kotlin.jvm.functions.Function1<Integer, Boolean> onNetworkError;
    public final kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> onUnhandledException;

    public final void execute(kotlin.jvm.functions.Function1<? super CallContext<T>, kotlin.Unit> block) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");

            // Context handed to every block invocation; getApiContext calls getApi again on each
            // use, so the block gets whatever the supplier returns at that moment.
            final class ApiAttempt implements CallContext<T> {
                public int attempt;
                public boolean retryRequested;
                public int retries;

                @Override
                public T getApiContext() {
                    return ApiRetry.this.getApi.invoke();
                }

                @Override
                public int getAttemptCount() {
                    return this.attempt;
                }

                @Override
                public void setCompleted(boolean success) {
                    if (success)
                        ApiRetry.this.onOutdatedApi.invoke();

                    retryRequested = true;
                }
            }

            ApiAttempt context = new ApiAttempt();
            boolean retry = true;

            while (retry) {
                retry = false;

                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");

                    do {
                        // Cleared before each run so that only a setCompleted call made during
                        // this run causes another pass. attempt rises only when block returns
                        // normally: a block that calls setCompleted on its first run and not on
                        // its second ends with attempt 2.
                        context.retryRequested = false;
                        block.invoke(context);

                        // Attempt is completed
                        context.attempt++;
                    } while (context.retryRequested);
                } catch (Throwable e) {
                    if (e instanceof SocketTimeoutException || e instanceof UnknownHostException) {
                        if (e instanceof UnknownHostException)
                            Thread.sleep(5000);

                        // retries is post-incremented, so the first network failure passes 0 and
                        // the second passes 1; a false answer leaves retry false and ends execute.
                        retry = onNetworkError.invoke(context.retries++);
                    } else {
                        onUnhandledException.invoke(e);
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Anything that escapes the loop, such as an exception from a callback or an interrupt
            // during the sleep, is rethrown as the same object.
            throw rethrowUnchecked(undeclared);
        }
    }

    public ApiRetry(kotlin.jvm.functions.Function0<? extends T> getApi, kotlin.jvm.functions.Function0<kotlin.Unit> onOutdatedApi,
            kotlin.jvm.functions.Function1<? super Integer, Boolean> onNetworkError, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> onUnhandledException) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getApi, "getApi");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onOutdatedApi, "onOutdatedApi");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNetworkError, "onNetworkError");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onUnhandledException, "onUnhandledException");
        this.getApi = (kotlin.jvm.functions.Function0<T>) getApi;
        this.onOutdatedApi = onOutdatedApi;
        this.onNetworkError = (kotlin.jvm.functions.Function1<Integer, Boolean>) onNetworkError;
        this.onUnhandledException = (kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>) onUnhandledException;
    }

    // Rethrows any throwable (including checked ones) without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the original throwable is thrown unchanged
        // and the method never returns normally.
        throw (T) thrown;
    }
}
