/*
 * Holds the settings for calls to the v2 videos API: a StatusResponseParser built with false and a
 * base address fixed at construction, on top of DefaultPostRequest.
 */
package app.api.request;

import app.net.BaseAddress;
import app.net.post.defaults.DefaultPostRequest;
import app.net.response.StatusResponseParser;

public final class VideoApiClient2 extends DefaultPostRequest {
   public final StatusResponseParser options = new StatusResponseParser(false);
   public final String baseUrl;

   public VideoApiClient2() {
      // mask 1: the log level is left at its default
      super(null, 1);
      baseUrl = BaseAddress.of("https://app.example/api/v2/videos/api/");
   }
}
