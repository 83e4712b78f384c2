/*
 * A one-argument function object for the get-static-urls reply: the owning PromoApiClient's json
 * parser builds the ApiResult, and a lambda supplied here has Gson read the body as StaticUrls.
 */
package app.api.client;

import app.net.response.ApiResult;
import com.renbetix.server.api.data.StaticUrls;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.InputStream;

/**
 * Reads the get-static-urls reply into StaticUrls.
 */
public final class StaticUrlsStreamReader extends Lambda<ApiResult<StaticUrls>> implements Function1<InputStream, ApiResult<StaticUrls>> {
    public final PromoApiClient owner;

    public StaticUrlsStreamReader(final PromoApiClient client) {
        // Arity 1 matches the single stream argument.
        super(1);
        this.owner = client;
    }

    @Override
    public ApiResult<StaticUrls> invoke(InputStream inputStream) {
        return owner.json.parseResponse(inputStream, (gson, reader) -> gson.fromJson(reader, StaticUrls.class));
    }
}
