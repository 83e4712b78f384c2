/*
 * Turns a status code and an optional body stream into an ApiResult decoded with
 * UploadBeginParser, or throws an HttpStatusException built from the code and the connection's
 * response message and URL. A result is returned only when the stream is present and parse returns
 * non-null; a missing stream, a null result or any Exception from parse all end in that same
 * exception.
 */
package app.api.request;

import app.net.http.HttpStatusException;
import app.net.post.defaults.HttpRequest;
import app.net.response.ApiResult;
import app.net.response.ResponseParser;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ResponseOrThrowB extends Lambda implements Function2 {
   
   public final HttpURLConnection connection;
   public final ResponseParser reader;

   @Override
   public Object invoke(Object code, Object body) {
      try {
         int statusCode = ((Number) code).intValue();
         InputStream stream = (InputStream) body;
         // Example: a 500 with no body skips parsing and throws HttpStatusException(500, message,
         // url) below.
         if (stream != null) {
            ApiResult result;
            try {
               result = reader.parse(stream, UploadBeginParser.INSTANCE);
            } catch (Exception e) {
               String responseMessage = connection.getResponseMessage();
               URL url = connection.getURL();
               throw new HttpStatusException(statusCode, responseMessage, url);
            }

            // A null result falls through to the same status exception as a missing body.
            if (result != null) {
               return result;
            }
         }

         String responseMessage = connection.getResponseMessage();
         URL url = connection.getURL();
         throw new HttpStatusException(statusCode, responseMessage, url);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public ResponseOrThrowB(HttpURLConnection connection, HttpRequest request, ResponseParser reader) {
      super(2);
      this.connection = connection;
      this.reader = reader;
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
