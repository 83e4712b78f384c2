/*
 * Decodes a Brand from a JSON reader through the supplied Gson. The generic Function2 signature
 * types both arguments, so no casts are needed. INSTANCE is the one shared, stateless copy.
 */
package app.api.request;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renbetix.server.sync.model.brand.Brand;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BrandParser extends Lambda<Object> implements Function2<Gson, JsonReader, Object> {
   public static final BrandParser INSTANCE = new BrandParser();

   @Override
   public Object invoke(Gson gson, JsonReader reader) {
      return gson.fromJson(reader, Brand.class);
   }

   public BrandParser() {
      super(2);
   }
}
