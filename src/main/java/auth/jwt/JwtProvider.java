package auth.jwt;

import w0.p;
import w0.u.d;

/**
 * getJwt supplies the token string and refresh renews it.
 */
public interface JwtProvider {
    Object getJwt(d<? super String> continuation);

    Object refresh(d<? super p> continuation);
}
