/*
 * Holds the settings for a session request: a session id, a StatusResponseParser made for each
 * instance, and an endpoint, with the log level chosen from a bit mask.
 */
package app.api.request;

import app.net.response.StatusResponseParser;
import app.net.post.PostRequest;
import app.net.logging.HttpLogger.LogLevel;

public final class SessionConfig extends PostRequest {
    public final String endpoint;
    public final String sessionId;
    public final StatusResponseParser store;

    // bit 2 of defaultsMask selects the default log level
    public SessionConfig(String sessionId, LogLevel logLevel, int defaultsMask) {
        super((defaultsMask & 2) != 0 ? LogLevel.NONE : logLevel);
        this.sessionId = sessionId;
        store = new StatusResponseParser(false);
        endpoint = app.net.BaseAddress.of("https://service.example/api/videos/api/");
    }

    public SessionConfig(String sessionId) {
        // Mask 2 sets the tested bit, so the super call gets LogLevel.NONE and the null level is
        // never used.
        this(sessionId, null, 2);
    }
}
