/*
 * Offers one shared two-argument callback that reads a ChannelBody from a Gson JsonReader by
 * delegating to GsonHelper.fromJson.
 */
package app.api.request;

import app.util.GsonHelper;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renbetix.server.sync.model.media.ChannelBody;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChannelBodyParser extends Lambda<Object> implements Function2<Gson, JsonReader, Object> {
    /**
     * Assigned once during class initialization; the class has no other state.
     */
    public static final ChannelBodyParser instance;

    static {
        ChannelBodyParser channelBodyParser = new ChannelBodyParser();
        instance = channelBodyParser;
    }

    public ChannelBodyParser() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Gson gson, JsonReader reader) {
        // Passes gson and reader with their literal names and ChannelBody.class as the target
        // type; the result is returned as Object.
        return GsonHelper.fromJson(gson, "gson", reader, "reader", reader, ChannelBody.class);
    }
}
