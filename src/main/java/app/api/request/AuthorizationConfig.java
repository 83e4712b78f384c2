/*
 * Holds the settings for an authorization request: a session id, a SimpleResponseParser made for
 * each instance, and a base URL, with the log level chosen from a bit mask.
 */
package app.api.request;

import app.net.response.SimpleResponseParser;
import app.net.http2.BaseRequest;
import app.net.logging.HttpLogger.LogLevel;

public final class AuthorizationConfig extends BaseRequest {
    public final String baseUrl;
    public final String sessionId;
    public final SimpleResponseParser store;

    // bit 2 of defaultsMask selects the default log level
    public AuthorizationConfig(String sessionId, LogLevel logLevel, int defaultsMask) {
        super((defaultsMask & 2) != 0 ? LogLevel.NONE : logLevel);
        this.sessionId = sessionId;
        store = new SimpleResponseParser();
        baseUrl = app.net.BaseAddress.of("https://service.example/api/user/authorization/");
    }

    public AuthorizationConfig(String sessionId) {
        // Mask 2 sets the tested bit, so the super call gets LogLevel.NONE and the null level
        // passed here is never used.
        this(sessionId, null, 2);
    }
}
