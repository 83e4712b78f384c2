package app.data.api;

import app.api.request.GenericStreamReaderC;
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
 * Changes the password via change-password. The current and the new password travel in one
 * request.
 */
@DebugMetadata(c="com.talvelia.data.api.ProfileLceFlowApi$changePassword$1", f="ProfileLceFlowApi.kt", l={}, m="invokeSuspend")
public final class ChangePasswordCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public Object receiver;
    public final String currentPassword;
    public final String newPassword;

    // The current password comes first and the new one second. With two Strings, swapping them
    // compiles and sends the values reversed.
    public ChangePasswordCoroutine(String string2, String string3, Continuation completion) {
        super(2, completion);
        this.currentPassword = string2;
        this.newPassword = string3;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> completion) {
        ChangePasswordCoroutine changePasswordCoroutine = new ChangePasswordCoroutine(this.currentPassword, this.newPassword, completion);
        changePasswordCoroutine.receiver = object;
        return (Continuation<Unit>)(Continuation)changePasswordCoroutine;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ChangePasswordCoroutine)(Continuation)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        AppExtensionsKt.throwOnFailure(object);
        // The receiver must be the logged session. It supplies the base URL, the session id and
        // the response parser.
        PromoVideosLoggedSession promoVideosLoggedSession = (PromoVideosLoggedSession)this.receiver;
        String string2 = this.currentPassword;
        String string3 = this.newPassword;
        HttpRequest httpRequest = Outlines.newSessionRequest(new StringBuilder(), promoVideosLoggedSession.baseUrl, "change-password", promoVideosLoggedSession);
        // Four slots: session id, promo flag, current_password, new_password. The array size must
        // track the entries written.
        Pair[] pairArray = new Pair[4];
        String sessionId = promoVideosLoggedSession.sessionId;
        pairArray[0] = new Pair<>("EZMOBILE", sessionId);
        Boolean promo = Boolean.TRUE;
        pairArray[1] = new Pair<>("promo", promo);
        pairArray[2] = new Pair<>("current_password", string2);
        pairArray[3] = new Pair<>("new_password", string3);
        httpRequest.writeForm(pairArray);
        ResponseParser responseParser = promoVideosLoggedSession.client;
        HttpURLConnection connection = httpRequest.connection;
        return (ApiResult)httpRequest.readResponse(new GenericStreamReaderC(httpRequest, responseParser), new HttpErrorThrower(connection));
    }
}
