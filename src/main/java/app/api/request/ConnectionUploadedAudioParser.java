/*
 * Provides one shared callback that reads an UploadedAudio from a Gson JsonReader through
 * GsonHelper.fromJson. ConnectionUploadedAudioParserAlt uses it when decoding a connection's
 * response stream.
 */
package app.api.request;

import app.util.GsonHelper;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renbetix.server.sync.model.media.UploadedAudio;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConnectionUploadedAudioParser extends Lambda<Object> implements Function2<Gson, JsonReader, Object> {
    /**
     * Assigned once in the static block.
     */
    public static final ConnectionUploadedAudioParser instance;

    static {
        ConnectionUploadedAudioParser connectionUploadedAudioParser = new ConnectionUploadedAudioParser();
        instance = connectionUploadedAudioParser;
    }

    public ConnectionUploadedAudioParser() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Gson gson, JsonReader reader) {
        // Decodes with UploadedAudio.class as the target type.
        return GsonHelper.fromJson(gson, "gson", reader, "reader", reader, UploadedAudio.class);
    }
}
