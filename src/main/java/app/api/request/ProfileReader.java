/*
 * Turns the next JSON value in a stream into a Profile through Gson, offered as one reusable
 * two-argument function.
 */
package app.api.request;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renbetix.server.sync.model.auth.Profile;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ProfileReader extends Lambda<Profile> implements Function2<Gson, JsonReader, Profile> {
    public static final ProfileReader INSTANCE = new ProfileReader();

    public ProfileReader() {
        super(2);
    }

    @Override
    public Profile invoke(Gson gson, JsonReader reader) {
        // Gson consumes one value from the reader's current token and maps its fields onto
        // Profile.
        return (Profile)gson.fromJson(reader, Profile.class);
    }
}
