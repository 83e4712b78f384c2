/*
 * Wraps a ResponseParser as a one-argument function that turns a response body stream into an
 * ApiResult of Jwt, using JwtReader.INSTANCE for the JSON step.
 */
package app.api.request;

import app.net.response.ApiResult;
import app.net.response.ResponseParser;
import app.net.http2.HttpConnectionWrapper;
import com.renbetix.server.sync.model.jwt.Jwt;
import java.io.InputStream;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class JwtStreamParser extends Lambda<ApiResult<Jwt>> implements Function1<InputStream, ApiResult<Jwt>> {
    public final ResponseParser parser;

    /**
     * Only the parser is kept; the connection argument is not stored.
     */
    public JwtStreamParser(HttpConnectionWrapper conn, ResponseParser parser) {
        super(1);
        this.parser = parser;
    }

    @Override
    public ApiResult<Jwt> invoke(InputStream bodyStream) {
        // Reading, closing and failure of the stream are left to ResponseParser.parse.
        return parser.parse(bodyStream, JwtReader.INSTANCE);
    }
}
