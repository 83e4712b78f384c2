/*
 * Decodes a JSON value into Kotlin's Unit type from a Gson JsonReader, as a two-argument Kotlin
 * function shared through INSTANCE.
 */
package app.api.request;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import app.util.GsonHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UnitGsonDecoder extends Lambda implements Function2 {

    public static final UnitGsonDecoder INSTANCE = new UnitGsonDecoder();

    public UnitGsonDecoder() {
        super(2);
    }

    /**
     * Gives GsonHelper the Gson instance and the reader with their parameter names and the Unit
     * class, then casts the result to Unit.
     */
    public final Unit invoke(Gson gson, JsonReader jsonReader) {
        return (Unit) GsonHelper.fromJsonChecked(gson, "gson", jsonReader, "reader", jsonReader, Unit.class);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Gson) o, (JsonReader) o1);
    }
}
