/*
 * Request settings holding a fixed subscription form endpoint, with the log level chosen by a mask
 * bit.
 */
package app.api.request;

import app.net.http2.BaseRequest;
import app.net.logging.HttpLogger.LogLevel;

public final class PublicSubscribeConfig extends BaseRequest {
    public final String endpoint;

    // bit 1 of defaultsMask selects the default log level
    public PublicSubscribeConfig(LogLevel logLevel, int defaultsMask) {
        // Example: mask 1 gives LogLevel.NONE, while mask 0 passes logLevel through.
        super((defaultsMask & 1) != 0 ? LogLevel.NONE : logLevel);
        endpoint = "https://links.iterable.com/lists/publicAddSubscriberForm";
    }
}
