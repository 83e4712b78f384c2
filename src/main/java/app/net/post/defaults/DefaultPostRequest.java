package app.net.post.defaults;

import app.net.logging.HttpLogger;
import app.net.logging.HttpLogger.LogLevel;
import app.net.post.PostRequest;

/**
 * Base of the form clients that read through app.net.post.defaults.HttpRequest.
 */
public abstract class DefaultPostRequest {
    public final HttpLogger logger;

    public DefaultPostRequest(LogLevel logLevel) {
        this.logger = new HttpLogger(logLevel == null ? LogLevel.NONE : logLevel);
    }

    /**
     * Bit 1 of mask means no log level was given, and NONE is used.
     */
    public DefaultPostRequest(LogLevel logLevel, int mask) {
        this((mask & 1) != 0 ? LogLevel.NONE : logLevel);
    }

    public final HttpRequest openRequest(String method, String url, boolean doOutput) {
        return new HttpRequest(PostRequest.connect(method, url, doOutput), logger);
    }

    public final HttpRequest post(String url) {
        return openRequest("POST", url, true);
    }
}
