/*
 * Holds the settings for calls to the user API: a StatusResponseParser built with true and a base
 * address fixed at construction.
 */
package app.api.request;

import app.net.logging.HttpLogger.LogLevel;
import app.net.post.PostRequest;
import app.net.response.StatusResponseParser;

public final class UserApiClient extends PostRequest {
   /**
    * Built with true, unlike the false used by the plans and v2 video clients.
    */
   public final StatusResponseParser options = new StatusResponseParser(true);
   public final String baseUrl;

   // bit 1 of mask: no log level was given, NONE is used
   public UserApiClient(LogLevel logLevel, int mask) {
      // Example: the no-argument constructor passes mask 1; 1 & 1 is nonzero, so NONE is used and
      // the null level is never read.
      super((mask & 1) != 0 ? LogLevel.NONE : logLevel);
      baseUrl = app.net.BaseAddress.of("https://app.example/api/general/user/");
   }

   public UserApiClient() {
      this(null, 1);
   }
}
