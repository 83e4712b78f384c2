/*
 * A one-argument function object for the async-status reply: invoke hands the stream to the owning
 * VideoApiClient's json parser, whose ApiResult it returns, and a lambda has Gson read the body as
 * a VideoCreationStatus.
 */
package app.api.client;

import app.net.response.ApiResult;
import com.renbetix.server.api.data.VideoCreationStatus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.InputStream;

/**
 * Reads the async-status reply into VideoCreationStatus.
 */
public final class VideoCreationStatusStreamReader extends Lambda<ApiResult<VideoCreationStatus>> implements Function1<InputStream, ApiResult<VideoCreationStatus>> {
    public final VideoApiClient owner;

    public VideoCreationStatusStreamReader(final VideoApiClient client) {
        // Arity 1 matches the single stream argument of invoke.
        super(1);
        this.owner = client;
    }

    @Override
    public ApiResult<VideoCreationStatus> invoke(InputStream inputStream) {
        return owner.json.parseResponse(inputStream, (gson, reader) -> gson.fromJson(reader, VideoCreationStatus.class));
    }
}
