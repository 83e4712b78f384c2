package app.api.request;

import com.renbetix.server.sync.model.auth.User;

import e.e.d.Gson;
import e.e.d.f0.JsonReader;
import w0.w.b.Function2;
import w0.w.c.Lambda;

/**
 * Stateless singleton that reads a User with the caller's Gson and reader.
 */
public final class UserDeserializer extends Lambda<User> implements Function2<Gson, JsonReader, User> {
    public static final UserDeserializer INSTANCE = new UserDeserializer();

    public UserDeserializer() {
        super(2);
    }

    @Override
    public final User invoke(Gson gson, JsonReader jsonReader) {
        return (User) e.c.b.a.a.M(gson, "gson", jsonReader, "reader", jsonReader, User.class);
    }
}
