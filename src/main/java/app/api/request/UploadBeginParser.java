/*
 * Decodes an UploadBegin from a JSON reader through the supplied Gson, with typed arguments and no
 * casts. ResponseOrThrowB uses the shared, stateless INSTANCE to parse a response body.
 */
package app.api.request;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renbetix.server.sync.model.media.UploadBegin;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UploadBeginParser extends Lambda<Object> implements Function2<Gson, JsonReader, Object> {
   public static final UploadBeginParser INSTANCE = new UploadBeginParser();

   @Override
   public Object invoke(Gson gson, JsonReader reader) {
      return gson.fromJson(reader, UploadBegin.class);
   }

   public UploadBeginParser() {
      super(2);
   }
}
