package app.net.http2;

import app.net.logging.HttpLogger;
import app.net.logging.HttpLogger.LogLevel;
import app.net.post.PostRequest;

/**
 * Base of the clients whose replies are read through HttpConnectionWrapper, which takes any 2xx
 * as success.
 */
public abstract class BaseRequest {
    public final HttpLogger logger;

    public BaseRequest(LogLevel logLevel) {
        this.logger = new HttpLogger(logLevel == null ? LogLevel.NONE : logLevel);
    }

    public final HttpConnectionWrapper openRequest(String method, String url, boolean doOutput) {
        return new HttpConnectionWrapper(PostRequest.connect(method, url, doOutput), logger);
    }
}
