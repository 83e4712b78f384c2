/*
 * Fits the onBody slot of JsonResponseParser.parseResponse. Given the reader at the body value, it
 * binds exactly that value to a PreviewBody with the supplied Gson, leaving the reader ready for
 * the next name.
 */
package app.api.client;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renbetix.server.api.data.PreviewBody;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PreviewBodyGsonReader extends Lambda<PreviewBody> implements Function2<Gson, JsonReader, PreviewBody> {
    /**
     * It holds no state, so PreviewBodyParser can share this one instance across every parse.
     */
    public static final PreviewBodyGsonReader INSTANCE = new PreviewBodyGsonReader();

    public PreviewBodyGsonReader() {
        super(2);
    }

    @Override
    public PreviewBody invoke(Gson gson, JsonReader jsonReader) {
        return (PreviewBody) gson.fromJson(jsonReader, PreviewBody.class);
    }
}
