/*
 * Bridges a ResponseParser to a one-argument function, so a caller holding only a raw response
 * stream gets back the ApiResult that parse builds from the shared PromoMapParser.instance.
 */
package app.api.request;

import app.net.post.HttpRequest;
import app.net.response.ApiResult;
import app.net.response.ResponseParser;
import java.io.InputStream;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Parses a response stream into kotlin.Unit with PromoMapParser. A null stream is rejected before
 * parsing.
 */
public final class PromoMapStreamParseFunction extends Lambda<ApiResult> implements Function1<InputStream, ApiResult> {
    /**
     * Set by the constructor and reused by every invoke call.
     */
    public final ResponseParser parser;

    @Override // kotlin.jvm.functions.Function1
    public final ApiResult invoke(InputStream it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return this.parser.parse(it, PromoMapParser.instance);
    }

    public PromoMapStreamParseFunction(HttpRequest request, ResponseParser parser) {
        // Arity 1 for the stream argument.
        super(1);
        this.parser = parser;
    }
}
