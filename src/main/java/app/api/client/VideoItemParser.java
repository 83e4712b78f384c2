/*
 * A two-argument function object that has the given Gson read one VideoItem from the given
 * JsonReader; it keeps no fields, so the one INSTANCE can be reused.
 */
package app.api.client;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renbetix.server.api.data.VideoItem;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless Gson reader for one VideoItem.
 */
public final class VideoItemParser extends Lambda<VideoItem> implements Function2<Gson, JsonReader, VideoItem> {
    public static final VideoItemParser INSTANCE = new VideoItemParser();

    public VideoItemParser() {
        // Arity 2 matches the Gson and reader arguments of invoke.
        super(2);
    }

    @Override
    public VideoItem invoke(Gson gson, JsonReader jsonReader) {
        return gson.fromJson(jsonReader, VideoItem.class);
    }
}
