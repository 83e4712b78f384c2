/*
 * Exposes a ResponseParser as a typed Function1 that parses a response InputStream into an
 * ApiResult of UploadedMusic, decoding with UploadedMusicReader.INSTANCE.
 */
package app.api.request;

import app.net.post.HttpRequest;
import app.net.response.ApiResult;
import app.net.response.ResponseParser;
import com.renbetix.server.sync.model.media.UploadedMusic;
import java.io.InputStream;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UploadedMusicStreamParseFunction extends Lambda<ApiResult<UploadedMusic>> implements Function1<InputStream, ApiResult<UploadedMusic>> {
    public final ResponseParser parser;

    @Override // kotlin.jvm.functions.Function1
    public final ApiResult<UploadedMusic> invoke(InputStream it) {
        // A null stream throws here, so parse is only called with a real stream.
        Intrinsics.checkNotNullParameter(it, "it");
        // The parse result is returned directly as the typed ApiResult, with no cast in between.
        return this.parser.parse(it, UploadedMusicReader.INSTANCE);
    }

    public UploadedMusicStreamParseFunction(HttpRequest request, ResponseParser parser) {
        super(1);
        this.parser = parser;
    }
}
