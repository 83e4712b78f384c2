/*
 * Reads an HTTP response as a function of status code and body stream: a parsed, non-null result
 * is returned, and in every other case an HttpStatusException built from the connection is thrown.
 */
package app.api.request;

import app.net.response.ApiResult;
import app.net.response.ResponseParser;
import app.net.post.defaults.HttpRequest;
import app.net.http.HttpStatusException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HttpResponseReader2 extends Lambda<ApiResult<?>> implements Function2<Number, InputStream, ApiResult<?>> {
    public final HttpURLConnection connection;
    public final ResponseParser parser;

    public HttpResponseReader2(HttpURLConnection conn, HttpRequest request, ResponseParser parser) {
        super(2);
        this.connection = conn;
        this.parser = parser;
    }

    @Override
    public ApiResult<?> invoke(Number statusCode, InputStream body) {
        try {
            // Unboxing happens first, so a null statusCode fails before the body is touched and
            // still leaves through the outer catch.
            int code = statusCode.intValue();
            if (body != null) {
                ApiResult<?> response;
                try {
                    response = parser.parse(body, UploadedPhotoParserAlt.INSTANCE);
                } catch (Exception e) {
                    // Any Exception from parsing is replaced by an HttpStatusException holding the
                    // code, the connection's response message and its URL, so callers see the HTTP
                    // status rather than the parse error.
                    throw new HttpStatusException(code, connection.getResponseMessage(), connection.getURL());
                }
                if (response != null) {
                    return response;
                }
            }
            // no body or nothing parsed: report the HTTP status instead
            throw new HttpStatusException(code, connection.getResponseMessage(), connection.getURL());
        } catch (Throwable t) {
            // Every throwable, including the HttpStatusException thrown above, passes out here
            // unchanged; sneakyThrow never returns, so this throw only satisfies flow analysis.
            throw sneakyThrow(t);
        }
    }

    // rethrows checked exceptions (e.g. from getResponseMessage) without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
