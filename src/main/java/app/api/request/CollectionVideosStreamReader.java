/*
 * Parses a response InputStream with the ResponseParser given at construction, using
 * CollectionVideosBodyParser as the body decoder, and returns the parser's result untyped.
 */
package app.api.request;

import app.net.post.HttpRequest;
import app.net.response.ResponseParser;
import java.io.InputStream;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CollectionVideosStreamReader extends Lambda implements Function1 {
    public final ResponseParser responseParser;

    public CollectionVideosStreamReader(HttpRequest request, ResponseParser responseParser) {
        super(1);
        this.responseParser = responseParser;
    }

    @Override
    public final Object invoke(Object obj) {
        // The raw Function1 signature takes Object, so the argument is cast first; a non-stream
        // argument fails here with ClassCastException.
        InputStream inputStream = (InputStream) obj;
        Intrinsics.checkNotNullParameter(inputStream, "it");
        return this.responseParser.parse(inputStream, CollectionVideosBodyParser.instance);
    }
}
