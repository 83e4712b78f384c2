/*
 * IOException whose message combines the URL, status code and server message. For example, code
 * 500 gives "url: <url>, rc: 500, msg: <text>".
 */
package app.net.http;

import java.io.IOException;
import java.net.URL;

import kotlin.jvm.internal.Intrinsics;

public final class HttpStatusException extends IOException {
    public HttpStatusException(int i, String str, URL url) {
        super("url: " + url + ", rc: " + i + ", msg: " + str);
        // These checks run after the message is already built, so a null message or URL still ends
        // in NullPointerException.
        Intrinsics.checkNotNullParameter(str, "message");
        Intrinsics.checkNotNullParameter(url, "url");
    }
}
