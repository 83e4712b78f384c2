/*
 * Runs a response stream through the owning client's JsonResponseParser, letting
 * VideoItemParser.INSTANCE read the body value. The result is Success on status OK, ApiError
 * carrying status_text otherwise, or an IllegalStateException when neither arrives.
 */
package app.api.client;

import app.net.response.ApiResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.InputStream;

public final class VideoItemResponseParser extends Lambda<ApiResult<?>> implements Function1<InputStream, ApiResult<?>> {
    public final VideoApiClient owner;

    public VideoItemResponseParser(VideoApiClient serverApiContext) {
        super(1);
        this.owner = serverApiContext;
    }

    @Override
    public ApiResult<?> invoke(InputStream inputStream) {
        return owner.json.parseResponse(inputStream, VideoItemParser.INSTANCE);
    }
}
