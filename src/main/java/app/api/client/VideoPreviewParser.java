/*
 * Parses a {status, status_text, body} stream with the owning client's JsonResponseParser, binding
 * body to VideosBody through VideosBodyGsonWriter.INSTANCE. With status OK and no body, the
 * Success carries Unit. Neither OK nor status_text throws IllegalStateException.
 */
package app.api.client;

import app.net.response.ApiResult;
import com.renbetix.server.api.data.VideosBody;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.InputStream;

public final class VideoPreviewParser extends Lambda<ApiResult<? extends VideosBody>> implements Function1<InputStream, ApiResult<? extends VideosBody>> {
    public final VideoApiClient owner;

    public VideoPreviewParser(final VideoApiClient serverApiContext) {
        super(1);
        this.owner = serverApiContext;
    }

    @Override
    public ApiResult<VideosBody> invoke(InputStream inputStream) {
        return owner.json.parseResponse(inputStream, VideosBodyGsonWriter.INSTANCE);
    }
}
