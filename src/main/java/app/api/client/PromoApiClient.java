package app.api.client;

import app.net.BaseAddress;

/**
 * Client for the calls that need no session, such as the static links. Replies come in the
 * status envelope.
 */
public final class PromoApiClient {
    public final String baseUrl;
    public final JsonResponseParser json;

    public PromoApiClient() {
        json = new JsonResponseParser();
        baseUrl = BaseAddress.of("https://videos.example/api/videos/api/");
    }
}
