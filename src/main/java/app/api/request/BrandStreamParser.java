/*
 * Wraps a ResponseParser as a one-argument function that turns a response body into an ApiResult
 * of Brand, using BrandReader.INSTANCE for the JSON step.
 */
package app.api.request;

import app.net.response.ApiResult;
import app.net.response.ResponseParser;
import app.net.post.HttpRequest;
import com.renbetix.server.sync.model.brand.Brand;
import java.io.InputStream;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BrandStreamParser extends Lambda<ApiResult<Brand>> implements Function1<InputStream, ApiResult<Brand>> {
    public final ResponseParser parser;

    /**
     * Only the parser is kept for invoke; the request argument is not stored.
     */
    public BrandStreamParser(HttpRequest request, ResponseParser parser) {
        super(1);
        this.parser = parser;
    }

    @Override
    public ApiResult<Brand> invoke(InputStream body) {
        // Stream handling and errors are left entirely to ResponseParser.parse.
        return parser.parse(body, BrandReader.INSTANCE);
    }
}
