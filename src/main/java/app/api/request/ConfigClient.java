/*
 * Request client for a fixed remote configuration endpoint, holding a SimpleResponseParser for its
 * replies.
 */
package app.api.request;

import app.net.http2.BaseRequest;
import app.net.logging.HttpLogger.LogLevel;
import app.net.response.SimpleResponseParser;

public final class ConfigClient extends BaseRequest {
    public final SimpleResponseParser cache = new SimpleResponseParser();
    public final String endpoint = "https://adservice.google.com/getconfig/pubvendors";

    public ConfigClient(LogLevel logLevel, int i) {
        // If bit 0 of i is set, the given level is ignored and NONE is used. For example, i = 1
        // always logs at NONE.
        super((i & 1) != 0 ? LogLevel.NONE : logLevel);
    }
}
