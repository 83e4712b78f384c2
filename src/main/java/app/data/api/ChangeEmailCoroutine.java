package app.data.api;

import app.api.request.StreamReaderC;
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
 * Sends the new email together with the password to change-email on the logged session. The reply
 * is read by StreamReaderC.
 */
@DebugMetadata(c="com.talvelia.data.api.ProfileLceFlowApi$changeEmail$1", f="ProfileLceFlowApi.kt", l={}, m="invokeSuspend")
public final class ChangeEmailCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public Object receiver;
    public final String email;
    public final String password;

    // Arguments go email first, then password. Both are Strings, so swapping them at a call site
    // compiles but sends the wrong values.
    public ChangeEmailCoroutine(String string2, String string3, Continuation completion) {
        super(2, completion);
        this.email = string2;
        this.password = string3;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> completion) {
        ChangeEmailCoroutine changeEmailCoroutine = new ChangeEmailCoroutine(this.email, this.password, completion);
        changeEmailCoroutine.receiver = object;
        return (Continuation<Unit>)(Continuation)changeEmailCoroutine;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ChangeEmailCoroutine)(Continuation)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        AppExtensionsKt.throwOnFailure(object);
        // The receiver must be the logged session. It supplies the base URL, the session id and
        // the response parser.
        PromoVideosLoggedSession promoVideosLoggedSession = (PromoVideosLoggedSession)this.receiver;
        String string2 = this.email;
        String string3 = this.password;
        HttpRequest httpRequest = Outlines.newSessionRequest(new StringBuilder(), promoVideosLoggedSession.baseUrl, "change-email", promoVideosLoggedSession);
        // Four slots: session id, promo flag, email, password. Adding a parameter means growing
        // this array, or the extra write throws ArrayIndexOutOfBoundsException.
        Pair[] pairArray = new Pair[4];
        String sessionId = promoVideosLoggedSession.sessionId;
        pairArray[0] = new Pair<>("EZMOBILE", sessionId);
        // From this call, promo is always sent as true.
        Boolean promo = Boolean.TRUE;
        pairArray[1] = new Pair<>("promo", promo);
        pairArray[2] = new Pair<>("email", string2);
        pairArray[3] = new Pair<>("password", string3);
        httpRequest.writeForm(pairArray);
        ResponseParser responseParser = promoVideosLoggedSession.client;
        HttpURLConnection connection = httpRequest.connection;
        return (ApiResult)httpRequest.readResponse(new StreamReaderC(httpRequest, responseParser), new HttpErrorThrower(connection));
    }
}
