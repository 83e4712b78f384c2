/*
 * Reads an upload response as a function of status code and body: the body is parsed into
 * UploadedPhotos through UploadedPhotosReaderB, and a missing body, a failed parse or a null
 * result all end in an HttpStatusException built from the connection.
 */
package app.api.request;

import app.net.response.ApiResult;
import app.net.response.ResponseParser;
import app.net.post.defaults.HttpRequest;
import app.net.http.HttpStatusException;
import com.renbetix.server.sync.model.media.UploadedPhotos;
import java.io.InputStream;
import java.net.HttpURLConnection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HttpStreamReader extends Lambda<ApiResult<UploadedPhotos>> implements Function2<Number, InputStream, ApiResult<UploadedPhotos>> {
    public final HttpURLConnection connection;
    public final ResponseParser parser;

    public HttpStreamReader(HttpURLConnection conn, HttpRequest request, ResponseParser parser) {
        super(2);
        this.connection = conn;
        this.parser = parser;
    }

    @Override
    public ApiResult<UploadedPhotos> invoke(Number statusCode, InputStream body) {
        try {
            // A null statusCode fails here, before the body is read, and is rethrown unchanged by
            // the outer catch.
            int code = statusCode.intValue();
            if (body != null) {
                ApiResult<UploadedPhotos> response;
                try {
                    response = parser.parse(body, UploadedPhotosReaderB.INSTANCE);
                } catch (Exception e) {
                    // Example: status 502 with an unparsable body throws HttpStatusException(502,
                    // response message, URL), so the parse error itself is not seen by callers.
                    throw new HttpStatusException(code, connection.getResponseMessage(), connection.getURL());
                }
                if (response != null) {
                    return response;
                }
            }
            // no body or nothing parsed: report the HTTP status instead
            throw new HttpStatusException(code, connection.getResponseMessage(), connection.getURL());
        } catch (Throwable t) {
            // Every throwable passes out unchanged; sneakyThrow always throws, so this throw only
            // satisfies flow analysis.
            throw sneakyThrow(t);
        }
    }

    // rethrows checked exceptions (e.g. from getResponseMessage) without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
