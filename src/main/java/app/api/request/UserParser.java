/*
 * Reads one User from a JsonReader with the given Gson, doing exactly what UserDeserializer does.
 */
package app.api.request;

import com.renbetix.server.sync.model.auth.User;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UserParser extends Lambda<User> implements Function2<Gson, JsonReader, User> {
    public static final UserParser INSTANCE = new UserParser();

    public UserParser() {
        super(2);
    }

    @Override
    public final User invoke(Gson gson, JsonReader jsonReader) {
        // Consumes one value at the reader's position and maps it using the given Gson's settings.
        return (User) gson.fromJson(jsonReader, User.class);
    }
}
