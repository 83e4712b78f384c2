/*
 * Parses a response InputStream with the ResponseParser given at construction, using
 * PromoMapParser as the decoder, and returns the parser's result as an untyped Object.
 */
package app.api.request;

import app.net.post.defaults.HttpRequest;
import app.net.response.ResponseParser;
import java.io.InputStream;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PromoMapStreamReader extends Lambda implements Function1 {
    public final ResponseParser responseParser;

    public PromoMapStreamReader(HttpRequest request, ResponseParser responseParser) {
        super(1);
        this.responseParser = responseParser;
    }

    @Override
    public final Object invoke(Object obj) {
        InputStream inputStream = (InputStream) obj;
        // Rejects a null stream before parsing; the cast above already fails for an argument that
        // is not an InputStream.
        Intrinsics.checkNotNullParameter(inputStream, "it");
        return this.responseParser.parse(inputStream, PromoMapParser.instance);
    }
}
