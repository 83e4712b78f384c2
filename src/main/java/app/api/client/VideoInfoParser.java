/*
 * Hands a response stream to the owning VideoApiClient's JsonResponseParser, with
 * VideoInfoGsonReader reading the body. Status OK gives Success with the VideoInfo, or with Unit
 * when the body is missing or null. Otherwise the result is ApiError with status_text.
 */
package app.api.client;

import app.net.response.ApiResult;
import com.renbetix.server.api.data.VideoInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.InputStream;

public final class VideoInfoParser extends Lambda<ApiResult<? extends VideoInfo>> implements Function1<InputStream, ApiResult<? extends VideoInfo>> {
    public final VideoApiClient owner;

    public VideoInfoParser(VideoApiClient serverApiContext) {
        super(1);
        this.owner = serverApiContext;
    }

    @Override
    public ApiResult<VideoInfo> invoke(InputStream inputStream) {
        return this.owner.json.parseResponse(inputStream, VideoInfoGsonReader.INSTANCE);
    }
}
