/*
 * Builds a POST request with logging fixed at LogLevel.NONE, a session id, a StatusResponseParser
 * created with false and a base address from BaseAddress.of.
 */
package app.api.request;

import app.net.logging.HttpLogger.LogLevel;
import app.net.post.PostRequest;
import app.net.response.StatusResponseParser;
import kotlin.jvm.internal.Intrinsics;

public final class PromoVideosSessionNoLog extends PostRequest {
    public final String sessionId;
    public final StatusResponseParser client;
    public final String baseUrl;

    public PromoVideosSessionNoLog(String sessionId) {
        super(LogLevel.NONE);
        // The session id is checked only after the superclass constructor has run.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
        this.client = new StatusResponseParser(false);
        this.baseUrl = app.net.BaseAddress.of("https://api.example/api/mediaVideos/api/");
    }
}
