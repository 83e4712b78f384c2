/*
 * Turns an HTTP status and an optional response stream into an ApiResult whose body
 * UploadBeginParser.INSTANCE decodes through the ResponseParser. The HttpURLConnection passed at
 * construction is consulted only on failure, for its response message and URL. A missing stream,
 * an exception from parse or a null result all end in HttpStatusException carrying the status.
 */
package app.api.request;

import app.net.http.HttpStatusException;
import app.net.post.defaults.HttpRequest;
import app.net.response.ApiResult;
import app.net.response.ResponseParser;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConnectionUploadBeginParser extends Lambda<ApiResult> implements Function2<Integer, InputStream, ApiResult> {
    public final HttpURLConnection connection;
    public final ResponseParser parser;

    @Override // kotlin.jvm.functions.Function2
    public ApiResult invoke(Integer num, InputStream inputStream) {
        // Boxed Function2 entry; unboxing a null status throws before any parsing.
        return invoke(num.intValue(), inputStream);
    }

    public final ApiResult invoke(int statusCode, InputStream inputStream) {
        try {
            if (inputStream != null) {
                ApiResult apiResult;
                try {
                    apiResult = this.parser.parse(inputStream, UploadBeginParser.INSTANCE);
                } catch (Exception e) {
                    String responseMessage = this.connection.getResponseMessage();
                    Intrinsics.checkNotNullExpressionValue(responseMessage, "responseMessage");
                    URL url = this.connection.getURL();
                    Intrinsics.checkNotNullExpressionValue(url, "url");
                    throw new HttpStatusException(statusCode, responseMessage, url);
                }
                if (apiResult != null) {
                    return apiResult;
                }
            }
            // Shared exit for a null stream or a null ApiResult from parse.
            String responseMessage = this.connection.getResponseMessage();
            Intrinsics.checkNotNullExpressionValue(responseMessage, "responseMessage");
            URL url = this.connection.getURL();
            Intrinsics.checkNotNullExpressionValue(url, "url");
            throw new HttpStatusException(statusCode, responseMessage, url);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ConnectionUploadBeginParser(HttpURLConnection connection, HttpRequest request, ResponseParser parser) {
        super(2);
        this.connection = connection;
        this.parser = parser;
    }

    // Rethrows checked exceptions from the connection unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
