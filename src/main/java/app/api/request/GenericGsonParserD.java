/*
 * Reads the next JSON value through Gson with kotlin.Unit as the target class.
 * GenericStreamReaderD uses the shared, stateless INSTANCE when it parses a response body.
 */
package app.api.request;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GenericGsonParserD extends Lambda implements Function2 {
   public static final GenericGsonParserD INSTANCE = new GenericGsonParserD();

   @Override
   public Object invoke(Object gson, Object reader) {
      // The argument order is Gson first, then JsonReader; the casts depend on it.
      JsonReader jsonReader = (JsonReader) reader;
      // reads a value of the given type from the reader
      return ((Gson) gson).fromJson(jsonReader, kotlin.Unit.class);
   }

   public GenericGsonParserD() {
      super(2);
   }
}
