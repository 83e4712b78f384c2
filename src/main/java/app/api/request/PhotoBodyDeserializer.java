/*
 * Reads one PhotoBody from a JsonReader with the given Gson. It has the same two-argument shape as
 * UnitDeserializer and UserDeserializer, which are handed to ResponseParser.parse.
 */
package app.api.request;

import com.renbetix.server.sync.model.media.PhotoBody;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PhotoBodyDeserializer extends Lambda<PhotoBody> implements Function2<Gson, JsonReader, PhotoBody> {
    public static final PhotoBodyDeserializer INSTANCE = new PhotoBodyDeserializer();

    public PhotoBodyDeserializer() {
        super(2);
    }

    @Override
    public final PhotoBody invoke(Gson gson, JsonReader jsonReader) {
        // Reads exactly one JSON value at the reader's position. Malformed input surfaces as a
        // Gson exception.
        return (PhotoBody) gson.fromJson(jsonReader, PhotoBody.class);
    }
}
