/*
 * Passes a response stream to the owning VideoApiClient's JsonResponseParser, with
 * PreviewBodyGsonReader reading the body. An OK status gives Success with the PreviewBody, or with
 * Unit if the body is missing or null. Otherwise the result is ApiError with status_text.
 */
package app.api.client;

import app.net.response.ApiResult;
import com.renbetix.server.api.data.PreviewBody;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.InputStream;

public final class PreviewBodyParser extends Lambda<ApiResult<? extends PreviewBody>> implements Function1<InputStream, ApiResult<? extends PreviewBody>> {
    public final VideoApiClient owner;

    public PreviewBodyParser(final VideoApiClient serverApiContext) {
        super(1);
        this.owner = serverApiContext;
    }

    @Override
    public ApiResult<PreviewBody> invoke(InputStream inputStream) {
        return owner.json.parseResponse(inputStream, PreviewBodyGsonReader.INSTANCE);
    }
}
