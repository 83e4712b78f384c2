/*
 * Turns the next JSON value in a stream into UploadedPhotos through Gson, offered as one reusable
 * two-argument function through INSTANCE.
 */
package app.api.request;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renbetix.server.sync.model.media.UploadedPhotos;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UploadedPhotosReader extends Lambda<UploadedPhotos> implements Function2<Gson, JsonReader, UploadedPhotos> {
    public static final UploadedPhotosReader INSTANCE = new UploadedPhotosReader();

    public UploadedPhotosReader() {
        super(2);
    }

    @Override
    public UploadedPhotos invoke(Gson gson, JsonReader reader) {
        // Gson consumes one value starting at the reader's current token and maps its fields onto
        // UploadedPhotos.
        return (UploadedPhotos)gson.fromJson(reader, UploadedPhotos.class);
    }
}
