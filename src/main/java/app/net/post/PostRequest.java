package app.net.post;

import app.net.logging.HttpLogger;
import app.net.logging.HttpLogger.LogLevel;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Base of the form clients: opens one connection per request, with 20 second timeouts and no
 * caching, and wraps it in an HttpRequest that logs at the client's level.
 */
public abstract class PostRequest {
    public final HttpLogger logger;

    public PostRequest(LogLevel logLevel) {
        this.logger = new HttpLogger(logLevel == null ? LogLevel.NONE : logLevel);
    }

    public final HttpRequest openRequest(String method, String url, boolean doOutput) {
        return new HttpRequest(connect(method, url, doOutput), logger);
    }

    /**
     * Opens a connection with 20 second timeouts and no caching; the request is sent when the
     * body is written or the reply is read.
     */
    public static HttpURLConnection connect(String method, String url, boolean doOutput) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            connection.setRequestMethod(method);
            connection.setDoInput(true);
            connection.setDoOutput(doOutput);
            connection.setUseCaches(false);
            return connection;
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public final HttpRequest post(String url) {
        return openRequest("POST", url, true);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
