/*
 * Decodes an UploadedPhoto from a JSON reader through the supplied Gson, in the same way as
 * UploadedPhotoParser. The shared INSTANCE holds no state, so one copy serves every call.
 */
package app.api.request;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renbetix.server.sync.model.media.UploadedPhoto;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UploadedPhotoParserAlt extends Lambda implements Function2 {
   public static final UploadedPhotoParserAlt INSTANCE = new UploadedPhotoParserAlt();

   @Override
   public Object invoke(Object gson, Object reader) {
      // The raw Function2 signature gives Object arguments, so both are cast here; Gson comes
      // first and JsonReader second.
      JsonReader jsonReader = (JsonReader) reader;
      // reads a value of the given type from the reader
      return ((Gson) gson).fromJson(jsonReader, UploadedPhoto.class);
   }

   public UploadedPhotoParserAlt() {
      super(2);
   }
}
