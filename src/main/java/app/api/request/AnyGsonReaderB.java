/*
 * Exposes Gson reading of one JSON value as Unit through a single shared two-argument function
 * instance.
 */
package app.api.request;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AnyGsonReaderB extends Lambda<Unit> implements Function2<Gson, JsonReader, Unit> {
    public static final AnyGsonReaderB INSTANCE = new AnyGsonReaderB();

    public AnyGsonReaderB() {
        // Arity 2 tells Kotlin's Lambda base that invoke takes a Gson and a JsonReader.
        super(2);
    }

    @Override
    public Unit invoke(Gson gson, JsonReader reader) {
        return (Unit)gson.fromJson(reader, Unit.class);
    }
}
