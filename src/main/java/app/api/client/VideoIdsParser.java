package app.api.client;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the "videos" object of a response body, e.g.
 *
 * {
 *     "videos": {
 *         "id1": true,
 *         "id2": false
 *     }
 * }
 *
 * and passes each video id with its flag to the handler's onVideo.
 */
public final class VideoIdsParser extends Lambda<Unit> implements Function2<Gson, JsonReader, Unit> {
    public final StreamVideoIdsHandler handler;

    public VideoIdsParser(final StreamVideoIdsHandler handler) {
        super(2);

        this.handler = handler;
    }

    @Override
    public Unit invoke(Gson gson, JsonReader jsonReader) {
        try {
            jsonReader.beginObject();
            // "videos" must be the first and only key. Any other key leaves a value unread, and
            // endObject then throws.
            if (jsonReader.hasNext() && Intrinsics.areEqual("videos", jsonReader.nextName())) {
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String videoId = jsonReader.nextName();
                    // Each value must be a JSON boolean or nextBoolean throws. Ids reach onVideo
                    // in document order, repeats included.
                    boolean enabled = jsonReader.nextBoolean();
                    handler.onVideo.invoke(videoId, enabled);
                }
                jsonReader.endObject();
            }

            jsonReader.endObject();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reader exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
