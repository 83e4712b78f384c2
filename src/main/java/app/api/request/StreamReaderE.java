/*
 * Passes a response body stream to the stored ResponseParser with UploadBeginDeserializer as the
 * decoding step; its constructor takes the defaults HttpRequest type.
 */
package app.api.request;

import app.net.post.defaults.HttpRequest;
import app.net.response.ResponseParser;
import java.io.InputStream;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StreamReaderE extends Lambda implements Function1 {
   
   public final ResponseParser reader;

   @Override
   public Object invoke(Object it) {
      // A null stream passes the cast and reaches parse as null.
      return reader.parse((InputStream) it, UploadBeginDeserializer.INSTANCE);
   }

   public StreamReaderE(HttpRequest request, ResponseParser reader) {
      super(1);
      this.reader = reader;
   }
}
