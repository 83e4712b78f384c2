package auth.jwt;

import w0.p;
import w0.u.d;

/**
 * Both methods always throw IllegalStateException, so this provider never yields a token.
 */
public final class NoJwtProvider implements JwtProvider {
    @Override
    public Object getJwt(d<? super String> continuation) {
        throw new IllegalStateException("DistributionConfig.jwtProvider has to be specified");
    }

    @Override
    public Object refresh(d<? super p> continuation) {
        throw new IllegalStateException("DistributionConfig.jwtProvider has to be specified");
    }
}
