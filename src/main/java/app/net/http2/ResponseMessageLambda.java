/*
 * Error callback that turns the connection's HTTP status message into an ApiError. Its two
 * arguments, status code and stream, match readResponse's onError shape but do not shape the
 * result.
 */
package app.net.http2;

import app.net.response.ApiResult.ApiError;
import java.io.InputStream;
import java.net.HttpURLConnection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResponseMessageLambda extends Lambda implements Function2 {
    public final HttpURLConnection connection;

    public ResponseMessageLambda(HttpURLConnection connection) {
        super(2);
        this.connection = connection;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        try {
            ((Number) obj).intValue();
            InputStream inputStream = (InputStream) obj2;
            String responseMessage = this.connection.getResponseMessage();
            // HttpURLConnection returns null when it cannot read a status message; this check then
            // throws instead of building an ApiError.
            Intrinsics.checkNotNullExpressionValue(responseMessage, "responseMessage");
            return new ApiError(responseMessage);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions unchanged, as the Kotlin caller expects.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
