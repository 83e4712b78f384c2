package app.api.client;

import app.cdn.CdnHosts;
import com.google.gson.Gson;

/**
 * Holds the URL of the latest editor-service endpoints file and a {@link Gson}
 * instance for parsing it.
 */
public final class LatestVersionClient {

    public final String latestUrl;
    public final Gson gson;

    public LatestVersionClient(long server) {
        // Uses the same host choice as EditorServiceClient, so server must be non-negative; for
        // example, server 5 picks hosts[1].
        String baseUrl = CdnHosts.hosts[(int) (server % CdnHosts.hosts.length)];
        latestUrl = baseUrl + "/editor-service" + "/latest/v7.json";
        gson = new Gson();
    }

}
