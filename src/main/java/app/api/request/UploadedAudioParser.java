/*
 * Holds the single stateless callback that decodes an UploadedAudio from a Gson JsonReader via
 * GsonHelper.fromJson. UploadedAudioStreamParseFunction supplies it to ResponseParser.parse.
 */
package app.api.request;

import app.util.GsonHelper;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renbetix.server.sync.model.media.UploadedAudio;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UploadedAudioParser extends Lambda<Object> implements Function2<Gson, JsonReader, Object> {
    /**
     * Built once by the static initializer.
     */
    public static final UploadedAudioParser instance;

    static {
        UploadedAudioParser uploadedAudioParser = new UploadedAudioParser();
        instance = uploadedAudioParser;
    }

    public UploadedAudioParser() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Gson gson, JsonReader reader) {
        // Target type is UploadedAudio.class, returned as Object.
        return GsonHelper.fromJson(gson, "gson", reader, "reader", reader, UploadedAudio.class);
    }
}
