/*
 * Supplies a stateless two-argument callback that reads a CollectionVideosBody from a JsonReader
 * with GsonHelper.fromJson, using the same call as CollectionVideosBodyParser.
 * CollectionVideosStreamParseFunctionAlt is the user shown here.
 */
package app.api.request;

import app.util.GsonHelper;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renbetix.server.sync.model.media.CollectionVideosBody;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CollectionVideosBodyParserAlt extends Lambda<Object> implements Function2<Gson, JsonReader, Object> {
    /**
     * Set once when the class initializes.
     */
    public static final CollectionVideosBodyParserAlt instance;

    static {
        CollectionVideosBodyParserAlt collectionVideosBodyParserAlt = new CollectionVideosBodyParserAlt();
        instance = collectionVideosBodyParserAlt;
    }

    public CollectionVideosBodyParserAlt() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Gson gson, JsonReader reader) {
        // Same arguments as CollectionVideosBodyParser: gson, reader and
        // CollectionVideosBody.class.
        return GsonHelper.fromJson(gson, "gson", reader, "reader", reader, CollectionVideosBody.class);
    }
}
