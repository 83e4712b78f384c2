package auth.jwt;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import w0.r.f;
import w0.r.j;
import w0.w.c.k;

import x0.a0;
import x0.b0;
import x0.g0;
import x0.k0;
import x0.l0_2;
import x0.q0.h.g;
import x0.z;

/**
 * Rebuilds each request with an added Authorization header, keeping its url, method, body and
 * tags.
 */
public final class AuthInterceptor implements b0 {
    public final String token;

    public AuthInterceptor(String str) {
        k.e(str, "token");
        this.token = str;
    }

    @Override // x0.b0
    public l0_2 a(b0.a chain) throws IOException {
        k.e(chain, "chain");
        g realChain = (g) chain;
        g0 request = realChain.f;
        Objects.requireNonNull(request);
        k.e(request, "request");
        new LinkedHashMap();
        a0 url = request.b;
        String method = request.c_3;
        k0 body = request.e_4;
        // An empty tag map gets a new LinkedHashMap; otherwise the map goes through f.I.
        Map linkedHashMap = request.f_3.isEmpty() ? new LinkedHashMap() : f.I(request.f_3);
        z.a headersBuilder = request.d.i();
        // With token "abc", the header value is "Bearer abc".
        String authorization = "Bearer " + this.token;
        headersBuilder.a("Authorization", authorization);
        // A request without a url throws IllegalStateException instead of being sent on.
        if (url != null) {
            z headers = headersBuilder.d();
            byte[] emptyBytes = x0.q0.c.a_4;
            k.e(linkedHashMap, "$this$toImmutableMap");
            return realChain.b(new g0(url, method, headers, body, linkedHashMap.isEmpty() ? j.f : Collections.unmodifiableMap(new LinkedHashMap(linkedHashMap))));
        }
        throw new IllegalStateException("url == null".toString());
    }
}
