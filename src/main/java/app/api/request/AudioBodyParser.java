/*
 * Decodes an AudioBody from a JSON reader by handing it to the supplied Gson. The single shared
 * INSTANCE is the decoding step that AudioStreamReader passes to its response parser.
 */
package app.api.request;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renbetix.server.sync.model.media.AudioBody;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AudioBodyParser extends Lambda implements Function2 {
   public static final AudioBodyParser INSTANCE = new AudioBodyParser();

   @Override
   public Object invoke(Object gson, Object reader) {
      // invoke takes plain Objects, so the first argument must be a Gson and the second a
      // JsonReader; any other type fails with ClassCastException.
      JsonReader jsonReader = (JsonReader) reader;
      // reads a value of the given type from the reader
      return ((Gson) gson).fromJson(jsonReader, AudioBody.class);
   }

   public AudioBodyParser() {
      // Arity 2 tells the Kotlin Lambda base that invoke takes two arguments.
      super(2);
   }
}
