/*
 * POST request client bound to one session id, with a caller-chosen log level. It holds a
 * StatusResponseParser created with false and a base address built from a fixed service path.
 */
package app.api.request;

import app.net.logging.HttpLogger.LogLevel;
import app.net.post.defaults.DefaultPostRequest;
import app.net.response.StatusResponseParser;

import kotlin.jvm.internal.Intrinsics;

public final class SessionClientWithLogLevel extends DefaultPostRequest {
    public final StatusResponseParser cache;
    public final String baseUrl;
    public final String sessionId;

    public SessionClientWithLogLevel(String str, LogLevel logLevel, int i) {
        // If bit 1 of i is set, the given level is ignored and NONE is used. For example, i = 2 or
        // i = 3 logs at NONE, and i = 0 uses logLevel.
        super((i & 2) != 0 ? LogLevel.NONE : logLevel);
        Intrinsics.checkNotNullParameter(str, "sessionId");
        this.sessionId = str;
        this.cache = new StatusResponseParser(false);
        this.baseUrl = app.net.BaseAddress.of("https://service.example/api/v2/videos/api/");
    }
}
