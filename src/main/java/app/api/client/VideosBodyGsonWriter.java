/*
 * Binds the body value at the reader's position to a VideosBody using the given Gson, consuming
 * that value. VideoPreviewParser shares its single stateless instance with
 * JsonResponseParser.parseResponse.
 */
package app.api.client;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renbetix.server.api.data.VideosBody;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class VideosBodyGsonWriter extends Lambda<VideosBody> implements Function2<Gson, JsonReader, VideosBody> {
    public static final VideosBodyGsonWriter INSTANCE = new VideosBodyGsonWriter();

    public VideosBodyGsonWriter() {
        super(2);
    }

    @Override
    public VideosBody invoke(Gson gson, JsonReader jsonReader) {
        return (VideosBody) gson.fromJson(jsonReader, VideosBody.class);
    }
}
