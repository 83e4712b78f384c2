/*
 * Decodes a ChannelBody from a Gson JsonReader. It is exposed as a two-argument Kotlin function
 * through the shared INSTANCE.
 */
package app.api.request;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renbetix.server.sync.model.media.ChannelBody;
import app.util.GsonHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChannelGsonReader extends Lambda implements Function2 {

    public static final ChannelGsonReader INSTANCE = new ChannelGsonReader();

    public ChannelGsonReader() {
        super(2);
    }

    /**
     * Hands the Gson instance and the reader to GsonHelper, each paired with a parameter name,
     * together with the target class, then casts the result to ChannelBody.
     */
    public final ChannelBody invoke(Gson gson, JsonReader jsonReader) {
        return (ChannelBody) GsonHelper.fromJsonChecked(gson, "gson", jsonReader, "reader", jsonReader, ChannelBody.class);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Gson) o, (JsonReader) o1);
    }
}
