/*
 * Wraps a ResponseParser as a one-argument function that turns a response body into an ApiResult,
 * handing the element reading to BrandParser.INSTANCE.
 */
package app.api.request;

import app.net.response.ApiResult;
import app.net.response.ResponseParser;
import app.net.post.HttpRequest;
import java.io.InputStream;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StreamResponseReader extends Lambda<ApiResult<?>> implements Function1<InputStream, ApiResult<?>> {
    public final ResponseParser parser;

    /**
     * Only the parser is kept; the request argument is not stored.
     */
    public StreamResponseReader(HttpRequest request, ResponseParser parser) {
        super(1);
        this.parser = parser;
    }

    @Override
    public ApiResult<?> invoke(InputStream body) {
        // Stream handling and errors are left to ResponseParser.parse.
        return parser.parse(body, BrandParser.INSTANCE);
    }
}
