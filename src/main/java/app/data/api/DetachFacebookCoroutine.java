package app.data.api;

import app.api.request.ProfileStreamParser;
import app.api.request.PromoVideosLoggedSession;
import app.ext.AppExtensionsKt;
import app.net.post.HttpErrorThrower;
import app.net.post.HttpRequest;
import app.net.response.ApiResult;
import app.net.response.ResponseParser;
import app.util.Outlines;

import java.net.HttpURLConnection;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Calls detach-facebook-from-native for the logged session. Only the session id and the promo flag
 * are sent.
 */
@DebugMetadata(c="com.talvelia.data.api.ProfileLceFlowApi$detachFacebook$1", f="ProfileLceFlowApi.kt", l={}, m="invokeSuspend")
public final class DetachFacebookCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public Object receiver;

    public DetachFacebookCoroutine(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> completion) {
        DetachFacebookCoroutine detachFacebookCoroutine = new DetachFacebookCoroutine(completion);
        detachFacebookCoroutine.receiver = object;
        return (Continuation<Unit>)(Continuation)detachFacebookCoroutine;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((DetachFacebookCoroutine)(Continuation)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        AppExtensionsKt.throwOnFailure(object);
        PromoVideosLoggedSession promoVideosLoggedSession = (PromoVideosLoggedSession)this.receiver;
        HttpRequest httpRequest = Outlines.newSessionRequest(new StringBuilder(), promoVideosLoggedSession.baseUrl, "detach-facebook-from-native", promoVideosLoggedSession);
        // Two slots: session id and promo flag. The array size must match the pairs written.
        Pair[] pairArray = new Pair[2];
        String sessionId = promoVideosLoggedSession.sessionId;
        pairArray[0] = new Pair<>("EZMOBILE", sessionId);
        Boolean promo = Boolean.TRUE;
        pairArray[1] = new Pair<>("promo", promo);
        httpRequest.writeForm(pairArray);
        ResponseParser responseParser = promoVideosLoggedSession.client;
        HttpURLConnection connection = httpRequest.connection;
        // The reply goes through ProfileStreamParser with the session's shared parser, and the
        // error mapper is tied to this request's connection.
        return (ApiResult)httpRequest.readResponse(new ProfileStreamParser(httpRequest, responseParser), new HttpErrorThrower(connection));
    }
}
