package app.data.api;

import app.api.request.PromoVideosLoggedSession;
import app.api.request.ProfileStreamParserB;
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
 * Loads the current user's profile from get-user-profile. The request carries only the session id
 * and the promo flag.
 */
@DebugMetadata(c="com.talvelia.data.api.ProfileLceFlowApi$getProfile$1", f="ProfileLceFlowApi.kt", l={}, m="invokeSuspend")
public final class GetProfileCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public Object receiver;

    public GetProfileCoroutine(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> completion) {
        GetProfileCoroutine getProfileCoroutine = new GetProfileCoroutine(completion);
        getProfileCoroutine.receiver = object;
        return (Continuation<Unit>)(Continuation)getProfileCoroutine;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((GetProfileCoroutine)(Continuation)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        AppExtensionsKt.throwOnFailure(object);
        // The receiver must be the logged session; any other type fails here with
        // ClassCastException.
        PromoVideosLoggedSession promoVideosLoggedSession = (PromoVideosLoggedSession)this.receiver;
        HttpRequest httpRequest = Outlines.newSessionRequest(new StringBuilder(), promoVideosLoggedSession.baseUrl, "get-user-profile", promoVideosLoggedSession);
        // Two slots: session id and promo flag. Adding a pair means growing this array first.
        Pair[] pairArray = new Pair[2];
        String sessionId = promoVideosLoggedSession.sessionId;
        pairArray[0] = new Pair<>("EZMOBILE", sessionId);
        Boolean promo = Boolean.TRUE;
        pairArray[1] = new Pair<>("promo", promo);
        httpRequest.writeForm(pairArray);
        ResponseParser responseParser = promoVideosLoggedSession.client;
        HttpURLConnection connection = httpRequest.connection;
        return (ApiResult)httpRequest.readResponse(new ProfileStreamParserB(httpRequest, responseParser), new HttpErrorThrower(connection));
    }
}
