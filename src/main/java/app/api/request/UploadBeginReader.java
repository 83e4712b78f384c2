/*
 * Turns the next JSON value in a stream into an UploadBegin through Gson, offered as one reusable
 * two-argument function.
 */
package app.api.request;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renbetix.server.sync.model.media.UploadBegin;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UploadBeginReader extends Lambda<UploadBegin> implements Function2<Gson, JsonReader, UploadBegin> {
    public static final UploadBeginReader INSTANCE = new UploadBeginReader();

    public UploadBeginReader() {
        super(2);
    }

    @Override
    public UploadBegin invoke(Gson gson, JsonReader reader) {
        // Gson consumes one value from the reader's current token and maps its fields onto
        // UploadBegin.
        return (UploadBegin)gson.fromJson(reader, UploadBegin.class);
    }
}
