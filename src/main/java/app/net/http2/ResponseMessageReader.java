/*
 * Error callback that builds an ApiError from the HTTP status message of the connection given at
 * construction. It accepts the status code and stream in readResponse's onError shape, but the
 * result depends only on the message.
 */
package app.net.http2;

import app.net.response.ApiResult.ApiError;
import java.io.InputStream;
import java.net.HttpURLConnection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResponseMessageReader extends Lambda implements Function2 {
    public final HttpURLConnection connection;

    public ResponseMessageReader(HttpURLConnection httpURLConnection) {
        super(2);
        this.connection = httpURLConnection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            ((Number) obj).intValue();
            InputStream inputStream = (InputStream) obj2;
            String responseMessage = this.connection.getResponseMessage();
            // A null status message, which HttpURLConnection returns when none can be read, makes
            // this check throw rather than produce an ApiError.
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
