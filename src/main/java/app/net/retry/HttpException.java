package app.net.retry;

/**
 * Generic HTTP error with status code.
 */
public final class HttpException extends Exception {
    /**
     * Raw text without the prefix; getMessage() gives the full form, e.g. "HTTP 404: Not Found".
     */
    public final String message;

    public HttpException(int statusCode, String message) {
        super("HTTP " + statusCode + ": " + message);
        this.message = message;
    }
}
