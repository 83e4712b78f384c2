/*
 * Turns the next JSON value in a stream into a Jwt through Gson, offered as one reusable
 * two-argument function.
 */
package app.api.request;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renbetix.server.sync.model.jwt.Jwt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class JwtReader extends Lambda<Jwt> implements Function2<Gson, JsonReader, Jwt> {
    public static final JwtReader INSTANCE = new JwtReader();

    public JwtReader() {
        super(2);
    }

    @Override
    public Jwt invoke(Gson gson, JsonReader reader) {
        // Gson consumes one value from the reader's current token and maps its fields onto Jwt.
        return (Jwt)gson.fromJson(reader, Jwt.class);
    }
}
