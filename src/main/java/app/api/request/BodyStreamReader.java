/*
 * Parses a response body stream into an ApiResult of Unit by passing it to a ResponseParser
 * together with UnitDeserializer. Since the body is read as Unit, only the parser's success or
 * error outcome carries information.
 */
package app.api.request;

import app.net.post.HttpRequest;
import app.net.response.ApiResult;
import app.net.response.ResponseParser;

import java.io.InputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BodyStreamReader extends Lambda<ApiResult<Unit>> implements Function1<InputStream, ApiResult<Unit>> {
    public final ResponseParser $converter;

    public BodyStreamReader(HttpRequest httpRequest, ResponseParser responseParser) {
        super(1);
        this.$converter = responseParser;
    }

    @Override
    public ApiResult<Unit> invoke(InputStream inputStream) {
        InputStream inputStream2 = inputStream;
        Intrinsics.checkNotNullParameter(inputStream2, "it");
        // A null stream fails the check above before any parsing happens.
        return this.$converter.parse(inputStream2, UnitDeserializer.INSTANCE);
    }
}
