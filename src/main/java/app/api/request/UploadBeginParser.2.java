package app.api.request;

import app.util.GsonHelper;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renbetix.server.sync.model.media.UploadBegin;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless Gson reader for UploadBegin. Reuse the single shared instance rather than constructing
 * new ones.
 */
public final class UploadBeginParser extends Lambda implements Function2<Gson, JsonReader, Object> {
    public static final UploadBeginParser instance;

    static {
        UploadBeginParser uploadBeginParser = new UploadBeginParser();
        instance = uploadBeginParser;
    }

    public UploadBeginParser() {
        // The arity passed to Lambda must match Function2.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Gson gson, JsonReader reader) {
        return GsonHelper.fromJson(gson, "gson", reader, "reader", reader, UploadBegin.class);
    }
}
