/*
 * Wraps a ResponseParser as a one-argument function that turns a response body stream into an
 * ApiResult of MusicFilters, using MusicFiltersReader.INSTANCE for the JSON step.
 */
package app.api.request;

import app.net.response.ApiResult;
import app.net.response.ResponseParser;
import app.net.post.HttpRequest;
import com.renbetix.server.sync.model.media.MusicFilters;
import java.io.InputStream;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MusicFiltersStreamParser extends Lambda<ApiResult<MusicFilters>> implements Function1<InputStream, ApiResult<MusicFilters>> {
    public final ResponseParser parser;

    /**
     * Only the parser is kept for invoke; the request argument is not stored.
     */
    public MusicFiltersStreamParser(HttpRequest request, ResponseParser parser) {
        super(1);
        this.parser = parser;
    }

    @Override
    public ApiResult<MusicFilters> invoke(InputStream bodyStream) {
        // Reading, closing and failure of the stream are left to ResponseParser.parse.
        return parser.parse(bodyStream, MusicFiltersReader.INSTANCE);
    }
}
