package app.api.request;

import com.renbetix.server.sync.model.media.PhotoBody;

import e.e.d.Gson;
import e.e.d.f0.JsonReader;
import w0.w.b.Function2;
import w0.w.c.Lambda;

/**
 * Stateless singleton that reads a PhotoBody with the caller's Gson and reader.
 */
public final class PhotoBodyDeserializer extends Lambda<PhotoBody> implements Function2<Gson, JsonReader, PhotoBody> {
    public static final PhotoBodyDeserializer INSTANCE = new PhotoBodyDeserializer();

    public PhotoBodyDeserializer() {
        super(2);
    }

    @Override
    public final PhotoBody invoke(Gson gson, JsonReader jsonReader) {
        return (PhotoBody) e.c.b.a.a.M(gson, "gson", jsonReader, "reader", jsonReader, PhotoBody.class);
    }
}
