package app.api.request;

import app.net.post.PostRequest;
import app.net.logging.HttpLogger.LogLevel;

public final class DefaultLogConfig extends PostRequest {
    // bit 1 of defaultsMask selects the default log level
    public DefaultLogConfig(LogLevel logLevel, int defaultsMask) {
        super((defaultsMask & 1) != 0 ? LogLevel.NONE : logLevel);
    }

    /**
     * Always logs nothing, the same as the other constructor with the 1 bit set.
     */
    public DefaultLogConfig() {
        super(LogLevel.NONE);
    }
}
