package app.api.request;

import app.net.logging.HttpLogger.LogLevel;
import app.net.post.PostRequest;
import app.net.response.StatusResponseParser;

public final class VideoApiClient extends PostRequest {
    public final StatusResponseParser cache;
    public final String endpoint;

    public VideoApiClient() {
        // Flag 1 makes the null level become NONE.
        this(null, 1);
    }

    public VideoApiClient(LogLevel logLevel, int i) {
        super((i & 1) != 0 ? LogLevel.NONE : logLevel);
        this.cache = new StatusResponseParser(false);
        this.endpoint = "https://service.example/api/videos/api/";
    }
}
