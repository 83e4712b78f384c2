/*
 * Reads one UploadBegin from a JsonReader with the given Gson. It has the two-argument shape used
 * by the deserializers passed to ResponseParser.parse.
 */
package app.api.request;

import com.renbetix.server.sync.model.media.UploadBegin;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UploadBeginDeserializer extends Lambda<UploadBegin> implements Function2<Gson, JsonReader, UploadBegin> {
    public static final UploadBeginDeserializer INSTANCE = new UploadBeginDeserializer();

    public UploadBeginDeserializer() {
        super(2);
    }

    @Override
    public final UploadBegin invoke(Gson gson, JsonReader jsonReader) {
        // Consumes one JSON value at the current position. Fields are mapped according to the
        // given Gson's settings.
        return (UploadBegin) gson.fromJson(jsonReader, UploadBegin.class);
    }
}
