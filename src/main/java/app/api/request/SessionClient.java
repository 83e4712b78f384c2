/*
 * POST request client bound to one session id. It holds a StatusResponseParser created with false
 * and a base address built from a fixed service path.
 */
package app.api.request;

import app.net.post.defaults.DefaultPostRequest;
import app.net.response.StatusResponseParser;

import kotlin.jvm.internal.Intrinsics;

public final class SessionClient extends DefaultPostRequest {
    public final StatusResponseParser cache;
    public final String baseUrl;
    public final String sessionId;

    public SessionClient(String str) {
        super(null, 1);
        // The session id is stored only after this check passes, so a null id stops construction.
        Intrinsics.checkNotNullParameter(str, "sessionId");
        this.sessionId = str;
        this.cache = new StatusResponseParser(false);
        this.baseUrl = app.net.BaseAddress.of("https://service.example/api/v2/videos/api/");
    }
}
