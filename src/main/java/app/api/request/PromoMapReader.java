package app.api.request;

import app.util.GsonHelper;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless Gson reader for kotlin.Unit, separate from PromoMapParser and PromoMapParserAlt. The single
 * instance is shared.
 */
public final class PromoMapReader extends Lambda<Object> implements Function2<Gson, JsonReader, Object> {
    public static final PromoMapReader instance;

    static {
        PromoMapReader promoMapReader = new PromoMapReader();
        instance = promoMapReader;
    }

    public PromoMapReader() {
        // The arity passed to Lambda must match Function2.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Gson gson, JsonReader reader) {
        return GsonHelper.fromJson(gson, "gson", reader, "reader", reader, kotlin.Unit.class);
    }
}
