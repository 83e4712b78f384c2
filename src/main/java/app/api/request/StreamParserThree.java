/*
 * Wraps a ResponseParser as a one-argument function that turns a response body stream into an
 * ApiResult of UploadedPhotos, using UploadedPhotosReader.INSTANCE for the JSON step.
 */
package app.api.request;

import app.net.response.ApiResult;
import app.net.response.ResponseParser;
import app.net.post.defaults.HttpRequest;
import com.renbetix.server.sync.model.media.UploadedPhotos;
import java.io.InputStream;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StreamParserThree extends Lambda<ApiResult<UploadedPhotos>> implements Function1<InputStream, ApiResult<UploadedPhotos>> {
    public final ResponseParser parser;

    /**
     * Only the parser is kept for invoke; the request argument is not stored.
     */
    public StreamParserThree(HttpRequest request, ResponseParser parser) {
        super(1);
        this.parser = parser;
    }

    @Override
    public ApiResult<UploadedPhotos> invoke(InputStream body) {
        // Reading, closing and failure of the stream are left to ResponseParser.parse.
        return parser.parse(body, UploadedPhotosReader.INSTANCE);
    }
}
