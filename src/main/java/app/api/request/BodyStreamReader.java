package app.api.request;

import app.net.post.HttpRequest;
import app.net.response.ResponseParser;

import java.io.InputStream;

import w0.Unit;
import w0.w.b.Function1;
import w0.w.c.Intrinsics;
import w0.w.c.Lambda;

/**
 * Parses the stream into Unit with UnitDeserializer. The request argument is not kept.
 */
public final class BodyStreamReader extends Lambda<Unit> implements Function1<InputStream, Unit> {
    public final ResponseParser $converter;

    public BodyStreamReader(HttpRequest httpRequest, ResponseParser responseParser) {
        super(1);
        this.$converter = responseParser;
    }

    @Override
    public Unit invoke(InputStream inputStream) {
        InputStream inputStream2 = inputStream;
        Intrinsics.e(inputStream2, "it");
        return (Unit) this.$converter.parse(inputStream2, UnitDeserializer.INSTANCE);
    }
}
