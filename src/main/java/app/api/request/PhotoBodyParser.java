/*
 * Decodes a PhotoBody from a JSON reader through the supplied Gson. ResponseOrThrowA uses the
 * shared, stateless INSTANCE to parse a response body.
 */
package app.api.request;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renbetix.server.sync.model.media.PhotoBody;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PhotoBodyParser extends Lambda implements Function2 {
   public static final PhotoBodyParser INSTANCE = new PhotoBodyParser();

   @Override
   public Object invoke(Object gson, Object reader) {
      // invoke takes Objects, so the first argument must be a Gson and the second a JsonReader.
      JsonReader jsonReader = (JsonReader) reader;
      // reads a value of the given type from the reader
      return ((Gson) gson).fromJson(jsonReader, PhotoBody.class);
   }

   public PhotoBodyParser() {
      super(2);
   }
}
