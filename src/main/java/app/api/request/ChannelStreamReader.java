/*
 * Turns a response InputStream into an ApiResult of ChannelBody by handing it to the
 * ResponseParser given at construction, with ChannelBodyParser as the body decoder.
 */
package app.api.request;

import app.net.post.defaults.HttpRequest;
import app.net.response.ApiResult;
import app.net.response.ResponseParser;
import com.renbetix.server.sync.model.media.ChannelBody;
import java.io.InputStream;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelStreamReader extends Lambda<ApiResult<ChannelBody>> implements Function1<InputStream, ApiResult<ChannelBody>> {
    public final ResponseParser responseParser;

    public ChannelStreamReader(HttpRequest request, ResponseParser responseParser) {
        super(1);
        this.responseParser = responseParser;
    }

    @Override
    public final ApiResult<ChannelBody> invoke(InputStream inputStream) {
        // Rejects a null stream with Kotlin's null-check exception before any parsing starts.
        Intrinsics.checkNotNullParameter(inputStream, "it");
        // The cast through the raw ApiResult narrows the parser's result to the ChannelBody type
        // that Function1 declares; because of erasure it is not checked at run time.
        return (ApiResult<ChannelBody>) (ApiResult) this.responseParser.parse(inputStream, ChannelBodyParser.instance);
    }
}
