/*
 * Wraps a ResponseParser as a one-argument function that turns a response body into an ApiResult
 * of Unit, reading the JSON through AnyGsonReader.INSTANCE.
 */
package app.api.request;

import app.net.response.ApiResult;
import app.net.response.ResponseParser;
import app.net.post.HttpRequest;
import java.io.InputStream;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileStreamParser extends Lambda<ApiResult<Unit>> implements Function1<InputStream, ApiResult<Unit>> {
    public final ResponseParser parser;

    /**
     * Only the parser is kept for invoke; the request argument is not stored.
     */
    public ProfileStreamParser(HttpRequest request, ResponseParser parser) {
        super(1);
        this.parser = parser;
    }

    @Override
    public ApiResult<Unit> invoke(InputStream bodyStream) {
        // Stream handling and errors are left entirely to ResponseParser.parse.
        return parser.parse(bodyStream, AnyGsonReader.INSTANCE);
    }
}
