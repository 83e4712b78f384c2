/*
 * Decodes the next JSON value as a raw, untyped Map through the supplied Gson. MapStreamReader
 * uses the shared, stateless INSTANCE as its decoding step.
 */
package app.api.request;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MapGsonParser extends Lambda implements Function2 {
   public static final MapGsonParser INSTANCE = new MapGsonParser();

   @Override
   public Object invoke(Object gson, Object reader) {
      // Because the target is the raw Map class, entries carry no declared key or value types.
      JsonReader jsonReader = (JsonReader) reader;
      // reads a value of the given type from the reader
      return ((Gson) gson).fromJson(jsonReader, Map.class);
   }

   public MapGsonParser() {
      super(2);
   }
}
