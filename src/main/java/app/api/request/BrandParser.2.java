package app.api.request;

import app.util.GsonHelper;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renbetix.server.sync.model.brand.Brand;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless Gson reader for Brand. The single instance is shared by BrandStreamParseFunction.
 */
public final class BrandParser extends Lambda implements Function2<Gson, JsonReader, Object> {
    public static final BrandParser instance;

    static {
        BrandParser brandParser = new BrandParser();
        instance = brandParser;
    }

    public BrandParser() {
        // The arity passed to Lambda must match Function2.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Gson gson, JsonReader reader) {
        return GsonHelper.fromJson(gson, "gson", reader, "reader", reader, Brand.class);
    }
}
