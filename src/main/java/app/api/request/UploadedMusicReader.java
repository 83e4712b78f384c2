/*
 * Turns the next JSON value in a stream into UploadedMusic through Gson, offered as one reusable
 * two-argument function through INSTANCE.
 */
package app.api.request;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renbetix.server.sync.model.media.UploadedMusic;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UploadedMusicReader extends Lambda<UploadedMusic> implements Function2<Gson, JsonReader, UploadedMusic> {
    public static final UploadedMusicReader INSTANCE = new UploadedMusicReader();

    public UploadedMusicReader() {
        super(2);
    }

    @Override
    public UploadedMusic invoke(Gson gson, JsonReader reader) {
        // Gson consumes one value starting at the reader's current token and maps its fields onto
        // UploadedMusic.
        return (UploadedMusic)gson.fromJson(reader, UploadedMusic.class);
    }
}
