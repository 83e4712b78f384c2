/*
 * A one-argument function object for the update-title reply: invoke passes the stream to the
 * owning VideoApiClient's json parser with a lambda that has Gson read the body as a NewTitleBody,
 * and returns the parser's ApiResult.
 */
package app.api.client;

import app.net.response.ApiResult;
import com.renbetix.server.api.data.NewTitleBody;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.InputStream;

/**
 * Reads the update-title reply into NewTitleBody.
 */
public final class NewTitleBodyStreamReader extends Lambda<ApiResult<NewTitleBody>> implements Function1<InputStream, ApiResult<NewTitleBody>> {
    public final VideoApiClient owner;

    public NewTitleBodyStreamReader(final VideoApiClient client) {
        // Arity 1 matches the single stream argument.
        super(1);
        this.owner = client;
    }

    @Override
    public ApiResult<NewTitleBody> invoke(InputStream inputStream) {
        return owner.json.parseResponse(inputStream, (gson, reader) -> gson.fromJson(reader, NewTitleBody.class));
    }
}
