/*
 * Decodes an UploadedPhoto from a JSON reader through the supplied Gson. UploadedPhotoStreamReader
 * uses the shared, stateless INSTANCE as the decoding step for a response body.
 */
package app.api.request;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renbetix.server.sync.model.media.UploadedPhoto;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UploadedPhotoParser extends Lambda implements Function2 {
   public static final UploadedPhotoParser INSTANCE = new UploadedPhotoParser();

   @Override
   public Object invoke(Object gson, Object reader) {
      // invoke takes Objects, so the first argument must be a Gson and the second a JsonReader;
      // any other type throws ClassCastException.
      JsonReader jsonReader = (JsonReader) reader;
      // reads a value of the given type from the reader
      return ((Gson) gson).fromJson(jsonReader, UploadedPhoto.class);
   }

   public UploadedPhotoParser() {
      super(2);
   }
}
