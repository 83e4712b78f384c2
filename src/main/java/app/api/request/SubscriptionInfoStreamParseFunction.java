/*
 * Wraps a ResponseParser as a raw Function1 that parses a response InputStream into an ApiResult
 * with SubscriptionInfoReader.INSTANCE.
 */
package app.api.request;

import app.net.post.HttpRequest;
import app.net.response.ApiResult;
import app.net.response.ResponseParser;
import java.io.InputStream;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionInfoStreamParseFunction extends Lambda implements Function1 {
    public final ResponseParser parser;

    @Override
    public Object invoke(Object p1) {
        // The raw entry point casts its argument: a non-stream throws ClassCastException here,
        // while null passes the cast and is rejected by the check in the typed overload.
        return this.invoke((InputStream) p1);
    }

    public final ApiResult invoke(InputStream it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return this.parser.parse(it, SubscriptionInfoReader.INSTANCE);
    }

    public SubscriptionInfoStreamParseFunction(HttpRequest request, ResponseParser parser) {
        super(1);
        this.parser = parser;
    }
}
