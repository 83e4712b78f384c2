package app.api.client;

import app.cdn.CdnHosts;
import app.config2.NetworkUtilsKt;
import com.google.gson.Gson;
import com.renbetix.server.api.data.EditorServiceEndpoints;

import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * Client for downloading assets from the editor-service CDN.
 */
public final class EditorServiceClient {
    public final EditorServiceEndpoints endpoints;
    public final Gson gson;
    public final String baseUrl;

    public EditorServiceClient(EditorServiceEndpoints endpoints, long seed) {
        this.endpoints = endpoints;
        this.gson = new Gson();
        // seed must be non-negative, because Java % keeps the sign of the dividend and a negative
        // seed gives a negative index. For example, seed 6 picks hosts[2].
        this.baseUrl = CdnHosts.hosts[(int) (seed % CdnHosts.hosts.length)] + "/editor-service";
    }

    /* Version of the editor-service endpoints. */
    public final String fetchVersion() {
        return endpoints.getVersion();
    }

    /* Download the Android assets for a given density and write them to the output stream. Returns the number of bytes copied. */
    public final long downloadAsset(String density, OutputStream to) {
        // Every "[DPI]" in the path is replaced with density.
        String path = endpoints.getAndroidAssets().replace("[DPI]", density);
        final HttpURLConnection connection = NetworkUtilsKt.openGetConnection(baseUrl + "/" + path);
        // This 40 s read timeout applies only to asset downloads; the list download sets none
        // here.
        connection.setReadTimeout(40_000);
        return ((Number) NetworkUtilsKt.readResponse(connection, new DensityStreamCopier(to))).longValue();
    }

    /* downloadAssetsList - download the list of assets */
    public final long downloadAssetsList(OutputStream to) {
        final HttpURLConnection connection = NetworkUtilsKt.openGetConnection(baseUrl + "/" + endpoints.getAssetsList());
        return ((Number) NetworkUtilsKt.readResponse(connection, new AssetsStreamCopier(to))).longValue();
    }
}
