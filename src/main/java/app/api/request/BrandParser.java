package app.api.request;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renbetix.server.sync.model.brand.Brand;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BrandParser extends Lambda implements Function2 {
   /**
    * Shared stateless instance for Brand.
    */
   public static final BrandParser INSTANCE = new BrandParser();

   @Override
   public Object invoke(Object gson, Object reader) {
      // Wrong argument types fail these casts with ClassCastException.
      JsonReader jsonReader = (JsonReader) reader;
      // reads a value of the given type from the reader
      return e.c.b.a.a.M((Gson) gson, "gson", jsonReader, "reader", jsonReader, Brand.class);
   }

   public BrandParser() {
      // Arity 2 matches Function2.
      super(2);
   }
}
