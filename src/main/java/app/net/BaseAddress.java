package app.net;

/**
 * The one setting that points the app at another server: the system property "app.server", a
 * scheme and host such as "http://127.0.0.1:8089". When it is set, each base address built with
 * {@link #of} keeps its path and takes that scheme and host. When it is empty, the addresses in
 * the code stay as they are. "app.server.key" holds the request-signing key, empty by default.
 */
public final class BaseAddress {
    public static final String PROPERTY = "app.server";
    public static final String KEY_PROPERTY = "app.server.key";

    private BaseAddress() {
    }

    public static String server() {
        String value = System.getProperty(PROPERTY, "").trim();
        while (value.endsWith("/")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    public static String signingKey() {
        return System.getProperty(KEY_PROPERTY, "");
    }

    public static String of(String url) {
        String server = server();
        if (server.isEmpty()) {
            return url;
        }
        int schemeEnd = url.indexOf("://");
        if (schemeEnd < 0) {
            return url;
        }
        int pathStart = url.indexOf('/', schemeEnd + 3);
        return pathStart < 0 ? server : server + url.substring(pathStart);
    }
}
