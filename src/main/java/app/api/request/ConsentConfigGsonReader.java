/*
 * Decodes the ConsentConfig model from a Gson JsonReader. It is exposed as a two-argument Kotlin
 * function through the shared INSTANCE.
 */
package app.api.request;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renbetix.server.sync.model.consent.ConsentConfig;
import app.util.GsonHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConsentConfigGsonReader extends Lambda implements Function2 {

    public static final ConsentConfigGsonReader INSTANCE = new ConsentConfigGsonReader();

    public ConsentConfigGsonReader() {
        super(2);
    }

    /**
     * Hands GsonHelper the Gson instance and the reader, each paired with its parameter name,
     * along with the target class, and casts the result to ConsentConfig.
     */
    public final ConsentConfig invoke(Gson gson, JsonReader jsonReader) {
        return (ConsentConfig) GsonHelper.fromJsonChecked(gson, "gson", jsonReader, "reader", jsonReader, ConsentConfig.class);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Gson) o, (JsonReader) o1);
    }
}
