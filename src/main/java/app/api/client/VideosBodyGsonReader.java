/*
 * A stateless body callback: the supplied Gson reads exactly one JSON value from the reader into a
 * VideosBody. VideosBodyParser uses the shared instance, and a JSON null body comes back as null.
 */
package app.api.client;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renbetix.server.api.data.VideosBody;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class VideosBodyGsonReader extends Lambda<VideosBody> implements Function2<Gson, JsonReader, VideosBody> {
    public static final VideosBodyGsonReader INSTANCE = new VideosBodyGsonReader();

    public VideosBodyGsonReader() {
        super(2);
    }

    @Override
    public VideosBody invoke(Gson gson, JsonReader jsonReader) {
        return (VideosBody) gson.fromJson(jsonReader, VideosBody.class);
    }
}
