package app.data.api;

import app.api.request.GenericStreamReaderD;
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
 * Deletes the user account via delete-user-account. Apart from the session, the password is the
 * only input.
 */
@DebugMetadata(c="com.talvelia.data.api.ProfileLceFlowApi$deleteAccount$1", f="ProfileLceFlowApi.kt", l={}, m="invokeSuspend")
public final class DeleteAccountCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public Object receiver;
    public final String password;

    public DeleteAccountCoroutine(String string2, Continuation completion) {
        super(2, completion);
        this.password = string2;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> completion) {
        DeleteAccountCoroutine deleteAccountCoroutine = new DeleteAccountCoroutine(this.password, completion);
        deleteAccountCoroutine.receiver = object;
        return (Continuation<Unit>)(Continuation)deleteAccountCoroutine;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((DeleteAccountCoroutine)(Continuation)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        AppExtensionsKt.throwOnFailure(object);
        // The receiver must be the logged session passed to invoke. It provides the base URL, the
        // session id and the response parser.
        PromoVideosLoggedSession promoVideosLoggedSession = (PromoVideosLoggedSession)this.receiver;
        String string2 = this.password;
        HttpRequest httpRequest = Outlines.newSessionRequest(new StringBuilder(), promoVideosLoggedSession.baseUrl, "delete-user-account", promoVideosLoggedSession);
        // Three slots: session id, promo flag, password. Adding a pair without growing the array
        // throws ArrayIndexOutOfBoundsException.
        Pair[] pairArray = new Pair[3];
        String sessionId = promoVideosLoggedSession.sessionId;
        pairArray[0] = new Pair<>("EZMOBILE", sessionId);
        Boolean promo = Boolean.TRUE;
        pairArray[1] = new Pair<>("promo", promo);
        pairArray[2] = new Pair<>("password", string2);
        httpRequest.writeForm(pairArray);
        ResponseParser responseParser = promoVideosLoggedSession.client;
        HttpURLConnection connection = httpRequest.connection;
        return (ApiResult)httpRequest.readResponse(new GenericStreamReaderD(httpRequest, responseParser), new HttpErrorThrower(connection));
    }
}
