/*
 * Wraps a ResponseParser as a typed function from InputStream to ApiResult of
 * CollectionVideosBody, reading the body with CollectionVideosBodyParserAlt.instance. Its
 * signature names the body type, which the untyped variant leaves as a raw ApiResult.
 */
package app.api.request;

import app.net.post.defaults.HttpRequest;
import app.net.response.ApiResult;
import app.net.response.ResponseParser;
import com.renbetix.server.sync.model.media.CollectionVideosBody;
import java.io.InputStream;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CollectionVideosStreamParseFunctionAlt extends Lambda<ApiResult<CollectionVideosBody>> implements Function1<InputStream, ApiResult<CollectionVideosBody>> {
    public final ResponseParser parser;

    @Override // kotlin.jvm.functions.Function1
    public final ApiResult<CollectionVideosBody> invoke(InputStream it) {
        // Rejects a null stream before parsing.
        Intrinsics.checkNotNullParameter(it, "it");
        // The cast through raw ApiResult only changes the static type; the body's type is not
        // checked at run time, so the result holds whatever the reader produced.
        return (ApiResult<CollectionVideosBody>) (ApiResult) this.parser.parse(it, CollectionVideosBodyParserAlt.instance);
    }

    public CollectionVideosStreamParseFunctionAlt(HttpRequest request, ResponseParser parser) {
        // Arity 1 for the single stream argument.
        super(1);
        this.parser = parser;
    }
}
