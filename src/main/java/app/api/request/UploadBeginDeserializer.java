package app.api.request;

import com.renbetix.server.sync.model.media.UploadBegin;

import e.e.d.Gson;
import e.e.d.f0.JsonReader;
import w0.w.b.Function2;
import w0.w.c.Lambda;

/**
 * Stateless singleton that reads an UploadBegin with the caller's Gson and reader.
 */
public final class UploadBeginDeserializer extends Lambda<UploadBegin> implements Function2<Gson, JsonReader, UploadBegin> {
    public static final UploadBeginDeserializer INSTANCE = new UploadBeginDeserializer();

    public UploadBeginDeserializer() {
        super(2);
    }

    @Override
    public final UploadBegin invoke(Gson gson, JsonReader jsonReader) {
        return (UploadBegin) e.c.b.a.a.M(gson, "gson", jsonReader, "reader", jsonReader, UploadBegin.class);
    }
}
