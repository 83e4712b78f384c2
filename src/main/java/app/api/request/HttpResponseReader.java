/*
 * Same code-and-stream handling as HttpErrorResponseReader, except that the body is parsed through
 * the ResponseParser with UnitGsonDecoder. A readable body that parses to a non-null result is
 * returned. A missing stream, a parse exception or a null result all become an HttpStatusException
 * carrying the code, the response message and the URL. Everything thrown is rethrown unchecked
 * through sneakyThrow.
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

public final class HttpResponseReader extends Lambda<ApiResult> implements Function2<Integer, InputStream, ApiResult> {
    public final HttpURLConnection $connection;
    public final ResponseParser $converter;

    public HttpResponseReader(HttpURLConnection httpURLConnection, HttpRequest httpRequest, ResponseParser responseParser) {
        super(2);
        this.$connection = httpURLConnection;
        this.$converter = responseParser;
    }

    @Override
    public ApiResult invoke(Integer code, InputStream inputStream) {
        try {
            // A null code fails while unboxing, before the stream is even looked at.
            int i = code;
            if (inputStream != null) {
                ApiResult apiResult;
                try {
                    apiResult = (ApiResult) this.$converter.parse(inputStream, UnitGsonDecoder.INSTANCE);
                } catch (Exception e1) {
                    String responseMessage = this.$connection.getResponseMessage();
                    // getResponseMessage can itself throw IOException, or return null. A null
                    // message makes this check throw NullPointerException.
                    Intrinsics.checkNotNullExpressionValue(responseMessage, "responseMessage");
                    URL url = this.$connection.getURL();
                    Intrinsics.checkNotNullExpressionValue(url, "url");
                    throw new HttpStatusException(i, responseMessage, url);
                }
                if (apiResult != null) {
                    return apiResult;
                }
            }
            String responseMessage = this.$connection.getResponseMessage();
            Intrinsics.checkNotNullExpressionValue(responseMessage, "responseMessage");
            URL url = this.$connection.getURL();
            Intrinsics.checkNotNullExpressionValue(url, "url");
            // For example, code 500 on an empty body produces "url: <url>, rc: 500, msg: "
            // followed by the server's reason text.
            throw new HttpStatusException(i, responseMessage, url);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
