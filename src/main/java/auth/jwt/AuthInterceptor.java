/*
 * OkHttp interceptor that adds an "Authorization: Bearer <token>" header to each request passing
 * through the chain, using the token fixed at construction, and then forwards the request.
 */
package auth.jwt;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
    public final String token;

    public AuthInterceptor(String str) {
        Intrinsics.checkNotNullParameter(str, "token");
        this.token = str;
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        return chain.proceed(chain.request().newBuilder().addHeader("Authorization", "Bearer " + this.token).build());
    }
}
