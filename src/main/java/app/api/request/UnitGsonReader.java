/*
 * Reads a Gson JsonReader into Kotlin's Unit type. It is a two-argument Kotlin function shared
 * through INSTANCE and is the decoder that UnitStreamReader passes to its parser.
 */
package app.api.request;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import app.util.GsonHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UnitGsonReader extends Lambda implements Function2 {

    public static final UnitGsonReader INSTANCE = new UnitGsonReader();

    public UnitGsonReader() {
        super(2);
    }

    /**
     * Passes the Gson instance and the reader, each with its parameter name, and Unit.class to
     * GsonHelper, then casts the result.
     */
    public final Unit invoke(Gson gson, JsonReader jsonReader) {
        return (Unit) GsonHelper.fromJsonChecked(gson, "gson", jsonReader, "reader", jsonReader, Unit.class);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Gson) o, (JsonReader) o1);
    }
}
