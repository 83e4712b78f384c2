/*
 * A body callback that binds the value at the reader's position to a VideoInfo with the given
 * Gson. VideoInfoParser passes its shared instance to parseResponse, and a JSON null body comes
 * back as null.
 */
package app.api.client;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renbetix.server.api.data.VideoInfo;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class VideoInfoGsonReader extends Lambda<VideoInfo> implements Function2<Gson, JsonReader, VideoInfo> {
    public static final VideoInfoGsonReader INSTANCE = new VideoInfoGsonReader();

    public VideoInfoGsonReader() {
        super(2);
    }

    @Override
    public VideoInfo invoke(Gson gson, JsonReader jsonReader) {
        VideoInfo videoInfo = (VideoInfo) gson.fromJson(jsonReader, VideoInfo.class);
        return videoInfo;
    }
}
