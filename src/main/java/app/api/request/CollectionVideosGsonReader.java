/*
 * Decodes a CollectionVideosBody from a Gson JsonReader. It is exposed as a two-argument Kotlin
 * function through the shared INSTANCE.
 */
package app.api.request;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renbetix.server.sync.model.media.CollectionVideosBody;
import app.util.GsonHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CollectionVideosGsonReader extends Lambda implements Function2 {

    public static final CollectionVideosGsonReader INSTANCE = new CollectionVideosGsonReader();

    public CollectionVideosGsonReader() {
        super(2);
    }

    /**
     * Gives GsonHelper the Gson instance and the reader, each with its parameter name, plus the
     * target class, and casts what comes back to CollectionVideosBody.
     */
    public final CollectionVideosBody invoke(Gson gson, JsonReader jsonReader) {
        return (CollectionVideosBody) GsonHelper.fromJsonChecked(gson, "gson", jsonReader, "reader", jsonReader, CollectionVideosBody.class);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Gson) o, (JsonReader) o1);
    }
}
