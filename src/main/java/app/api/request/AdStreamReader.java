/*
 * Adapts a ResponseParser into a one-argument stream function: given a response body stream, it
 * parses it with CollectionVideosGsonReader and returns whatever the parser produces.
 */
package app.api.request;

import app.net.post.HttpRequest;
import app.net.response.ResponseParser;

import java.io.InputStream;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdStreamReader extends Lambda<Object> implements Function1<InputStream, Object> {
    public final ResponseParser $converter;

    public AdStreamReader(HttpRequest httpRequest, ResponseParser responseParser) {
        super(1);
        this.$converter = responseParser;
    }

    @Override
    public Object invoke(InputStream inputStream) {
        InputStream inputStream2 = inputStream;
        // A null stream is rejected before the parser is called.
        Intrinsics.checkNotNullParameter(inputStream2, "it");
        return this.$converter.parse(inputStream2, CollectionVideosGsonReader.INSTANCE);
    }
}
