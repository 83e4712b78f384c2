/*
 * Turns the create-final-video reply stream into an ApiResult: the owning VideoApiClient's json
 * parser builds the result, and a lambda supplied here has Gson read the body as a NewVideo.
 */
package app.api.client;

import app.net.response.ApiResult;
import com.renbetix.server.api.data.NewVideo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.InputStream;

/**
 * Reads the create-final-video reply into NewVideo.
 */
public final class NewVideoStreamReader extends Lambda<ApiResult<NewVideo>> implements Function1<InputStream, ApiResult<NewVideo>> {
    public final VideoApiClient owner;

    public NewVideoStreamReader(final VideoApiClient client) {
        // Arity 1 matches the single stream argument.
        super(1);
        this.owner = client;
    }

    @Override
    public ApiResult<NewVideo> invoke(InputStream inputStream) {
        return owner.json.parseResponse(inputStream, (gson, reader) -> gson.fromJson(reader, NewVideo.class));
    }
}
