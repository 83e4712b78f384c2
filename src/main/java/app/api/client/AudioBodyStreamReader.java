/*
 * A one-argument function object for the get-music reply: invoke passes the stream to the owning
 * PlansApiClient's options parser, which builds the ApiResult and lets the shared AudioBodyParser
 * read the body.
 */
package app.api.client;

import app.api.request.AudioBodyParser;
import app.api.request.PlansApiClient;
import app.net.response.ApiResult;
import com.renbetix.server.sync.model.media.AudioBody;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.InputStream;

/**
 * Reads the get-music reply into AudioBody with the client's status parser.
 */
public final class AudioBodyStreamReader extends Lambda<ApiResult<AudioBody>> implements Function1<InputStream, ApiResult<AudioBody>> {
    public final PlansApiClient owner;

    public AudioBodyStreamReader(final PlansApiClient client) {
        // Arity 1 matches the single stream argument that invoke takes.
        super(1);
        this.owner = client;
    }

    @Override
    public ApiResult<AudioBody> invoke(InputStream inputStream) {
        return owner.options.parse(inputStream, AudioBodyParser.INSTANCE);
    }
}
