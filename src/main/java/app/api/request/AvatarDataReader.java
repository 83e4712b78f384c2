/*
 * Turns the next JSON value in a stream into NewAvatarData through Gson, offered as one reusable
 * two-argument function.
 */
package app.api.request;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renbetix.server.sync.model.auth.NewAvatarData;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AvatarDataReader extends Lambda<NewAvatarData> implements Function2<Gson, JsonReader, NewAvatarData> {
    public static final AvatarDataReader INSTANCE = new AvatarDataReader();

    public AvatarDataReader() {
        super(2);
    }

    @Override
    public NewAvatarData invoke(Gson gson, JsonReader reader) {
        // Gson consumes one value starting at the reader's current token and maps its fields onto
        // NewAvatarData.
        return (NewAvatarData)gson.fromJson(reader, NewAvatarData.class);
    }
}
