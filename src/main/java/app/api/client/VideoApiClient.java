package app.api.client;

import app.api.client.http.HttpPostClient;

/**
 * Client for the videos API. It holds the session id, the response parser
 * and the base URL of the API.
 */
public final class VideoApiClient extends HttpPostClient {

    public final String sessionId;
    public final String baseUrl;
    public final JsonResponseParser json;

    public VideoApiClient(String session) {
        sessionId = session;
        json = new JsonResponseParser();
        // Ends with a slash, so relative paths are appended without adding one.
        baseUrl = app.net.BaseAddress.of("https://videos.example/api/videos/api/");
    }
}
