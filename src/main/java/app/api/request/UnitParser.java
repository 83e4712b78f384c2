/*
 * Reads one JSON value into kotlin.Unit through the given Gson. Its behaviour is identical to
 * UnitDeserializer and UnitStreamParser.
 */
package app.api.request;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UnitParser extends Lambda<Unit> implements Function2<Gson, JsonReader, Unit> {
    public static final UnitParser INSTANCE = new UnitParser();

    public UnitParser() {
        super(2);
    }

    @Override
    public final Unit invoke(Gson gson, JsonReader jsonReader) {
        // Consumes exactly one value at the reader's position. Malformed JSON raises a Gson
        // exception.
        return (Unit) gson.fromJson(jsonReader, Unit.class);
    }
}
