package app.api.client;

import app.net.response.ApiResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.InputStream;

/**
 * Reads a reply whose body is one JSON string, as the create-from-template call sends.
 */
public final class JsonStringStreamReader extends Lambda<ApiResult<String>> implements Function1<InputStream, ApiResult<String>> {
    public final VideoApiClient owner;

    public JsonStringStreamReader(final VideoApiClient client) {
        super(1);
        this.owner = client;
    }

    @Override
    public ApiResult<String> invoke(InputStream inputStream) {
        return owner.json.parseResponse(inputStream, (gson, reader) -> gson.fromJson(reader, String.class));
    }
}
