/*
 * Builds a POST request holding a session id, a StatusResponseParser created with false and a base
 * address from BaseAddress.of. resolveLogLevel runs as the super argument, so the session id check
 * happens before PostRequest's constructor.
 */
package app.api.request;

import app.net.logging.HttpLogger.LogLevel;
import app.net.post.PostRequest;
import app.net.response.StatusResponseParser;
import kotlin.jvm.internal.Intrinsics;

public final class PromoVideosSession extends PostRequest {
    public final String sessionId;
    public final StatusResponseParser client;
    public final String baseUrl;

    public PromoVideosSession(String sessionId, LogLevel logLevel, int defaults) {
        super(resolveLogLevel(sessionId, defaults));
        this.sessionId = sessionId;
        this.client = new StatusResponseParser(false);
        this.baseUrl = app.net.BaseAddress.of("https://api.example/api/mediaVideos/api/");
    }

    public PromoVideosSession(String sessionId) {
        // Passing 2 sets the mask bit, giving LogLevel.NONE.
        this(sessionId, null, 2);
    }

    // Bit 2 of the defaults mask selects LogLevel.NONE; the given log level is not used.
    private static LogLevel resolveLogLevel(String sessionId, int defaults) {
        LogLevel logLevel;
        // For example, defaults 6 gives 6 & 2 = 2, so NONE; defaults 4 gives 0, so null reaches
        // the check and throws.
        if ((defaults & 2) != 0) {
            logLevel = LogLevel.NONE;
        } else {
            logLevel = null;
        }
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(logLevel, "logLevel");
        return logLevel;
    }
}
