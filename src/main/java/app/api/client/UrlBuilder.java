package app.api.client;

import app.cdn.CdnHosts;
import com.google.gson.Gson;
import kotlin.text.Charsets;

import java.net.URLEncoder;

/* UrlBuilder for constructing API endpoint URLs */
public final class UrlBuilder {
    public final Gson gson;
    public final String apiHost;
    public final String cdnHost;

    public UrlBuilder(long seed) {
        // seed must be non-negative. Both hosts come from the same index; for example, seed 7
        // gives hosts[3].
        int index = (int) (seed % CdnHosts.hosts.length);
        gson = new Gson();
        apiHost = CdnHosts.hosts[index];
        cdnHost = CdnHosts.hosts[index];
    }

    /**
     * Builds best-fit logo URL.
     *
     * @param url logo source URL
     * @param maxWidth max allowed width
     * @param maxHeight max allowed height
     * @return full best-fit logo endpoint URL
     */
    public final String buildBestFitLogoUrl(String url, int maxWidth, int maxHeight) {
        // Only url is encoded; width and height are plain ints. For example, url "a b&c" becomes
        // "a+b%26c".
        return cdnHost + "/videos/user/best-fit-logo" +
                "?maxwidth=" + maxWidth +
                "&maxheight=" + maxHeight +
                "&url=" + asEncodedUrl(url);
    }

    private String asEncodedUrl(String value) {
        try {
            // Every JVM supports UTF-8, so the checked encoding exception cannot occur here.
            return URLEncoder.encode(value, Charsets.UTF_8.name());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows the checked encoding exception without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
