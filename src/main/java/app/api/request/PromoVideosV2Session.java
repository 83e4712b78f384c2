/*
 * Builds a DefaultPostRequest carrying a session id, a StatusResponseParser created with false and
 * a base address on the v2 path from BaseAddress.of.
 */
package app.api.request;

import app.net.post.defaults.DefaultPostRequest;
import app.net.response.StatusResponseParser;
import kotlin.jvm.internal.Intrinsics;

public final class PromoVideosV2Session extends DefaultPostRequest {
    public final String sessionId;
    public final StatusResponseParser client;
    public final String baseUrl;

    public PromoVideosV2Session(String sessionId) {
        super(null, 1);
        // Checked after super, so the superclass constructor runs even for a null id.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
        this.client = new StatusResponseParser(false);
        this.baseUrl = app.net.BaseAddress.of("https://api.example/api/v2/mediaVideos/api/");
    }
}
