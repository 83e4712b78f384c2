package app.editor;

import app.api.client.VideoApiClient;
import com.renbetix.server.sync.model.auth.User;
import app.favorites.ResettableValue;

import kotlin.jvm.functions.Function0;

/**
 * Builds a VideoApiClient for the signed-in user's session, waiting for userState to be ready first.
 */
public final class AwaitSessionId extends kotlin.jvm.internal.Lambda implements Function0 {
    public final SessionHolder outer;

    public AwaitSessionId(SessionHolder sessionHolder) {
        super(0);
        this.outer = sessionHolder;
    }

    @Override
    public Object invoke() {
        try {
            ResettableValue state = this.outer.this$0.userState;
            // Blocks until the signed-in user has been set.
            state.latch.await();
            Object value = state.value;
            // A null value after the wait means no user is set; this fails with
            // IllegalStateException rather than producing a client without a session id.
            if (value == null) {
                throw new IllegalStateException();
            }
            String sessionId = ((User) value).getSessionId();
            return new VideoApiClient(sessionId);
        } catch (Throwable error) {
            // Rethrows the original Throwable unchanged, checked or not, without wrapping it.
            throw sneakyThrow(error);
        }
    }

    /**
     * The unchecked cast lets a checked exception escape a method that does not declare it; the
     * return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
