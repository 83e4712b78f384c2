/*
 * Error callback that turns any non-200 response into ApiResult.ApiError holding the connection's
 * response message. It ignores the status code and body stream it receives, so the results for 404
 * and 500 differ only in that message text.
 */
package app.net.post;

import java.io.InputStream;
import java.net.HttpURLConnection;

import app.net.response.ApiResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusErrorMapper extends Lambda<ApiResult<Unit>> implements Function2<Integer, InputStream, ApiResult<Unit>> {
    public final HttpURLConnection $this_readUnitResponse;

    public StatusErrorMapper(HttpURLConnection httpURLConnection) {
        super(2);
        this.$this_readUnitResponse = httpURLConnection;
    }

    @Override
    public final ApiResult<Unit> invoke(Integer code, InputStream inputStream) {
        try {
            String responseMessage = this.$this_readUnitResponse.getResponseMessage();
            // The null check throws if the connection reports no response message, so such a reply
            // fails here instead of producing an ApiError.
            Intrinsics.checkNotNullExpressionValue(responseMessage, "responseMessage");
            return new ApiResult.ApiError(responseMessage);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
