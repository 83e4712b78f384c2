/*
 * JwtProvider whose getJwt and refresh both throw IllegalStateException right away, so any request
 * for a token or a refresh fails with a message naming the missing setting.
 */
package auth.jwt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NoJwtProvider implements JwtProvider {
    @Override
    public Object getJwt(Continuation<? super String> continuation) {
        throw new IllegalStateException("DistributionConfig.jwtProvider has to be specified");
    }

    @Override
    public Object refresh(Continuation<? super Unit> continuation) {
        throw new IllegalStateException("DistributionConfig.jwtProvider has to be specified");
    }
}
