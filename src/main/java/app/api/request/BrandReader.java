/*
 * Turns the next JSON value in a stream into a Brand through Gson, offered as one reusable
 * two-argument function.
 */
package app.api.request;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renbetix.server.sync.model.brand.Brand;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BrandReader extends Lambda<Brand> implements Function2<Gson, JsonReader, Brand> {
    public static final BrandReader INSTANCE = new BrandReader();

    public BrandReader() {
        super(2);
    }

    @Override
    public Brand invoke(Gson gson, JsonReader reader) {
        // Gson consumes one value from the reader's current token and maps its fields onto Brand.
        return (Brand)gson.fromJson(reader, Brand.class);
    }
}
