/*
 * Coroutine-style contract for getting a JWT string and for refreshing it.
 */
package auth.jwt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface JwtProvider {
    Object getJwt(Continuation<? super String> continuation);

    Object refresh(Continuation<? super Unit> continuation);
}
