package app.util;

import java.net.HttpURLConnection;

import app.config2.NetworkUtilsKt;
import app.net.post.HttpRequest;
import app.net.post.PostRequest;

/**
 * Statics the compiler moved out of the request code: a POST to a base address plus a path.
 */
public final class Outlines {

    private Outlines() {
    }

    public static HttpURLConnection openConnection(StringBuilder builder, String baseUrl, String path) {
        return NetworkUtilsKt.openPostConnection(builder.append(baseUrl).append(path).toString());
    }

    public static HttpRequest newSessionRequest(StringBuilder builder, String baseUrl, String path,
            PostRequest session) {
        return session.post(builder.append(baseUrl).append(path).toString());
    }
}
