package app.data.api;

import app.api.request.GenericStreamReaderA;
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
 * Renames the user via change-user-name. The password goes along with both parts of the name.
 */
@DebugMetadata(c="com.talvelia.data.api.ProfileLceFlowApi$changeName$1", f="ProfileLceFlowApi.kt", l={}, m="invokeSuspend")
public final class ChangeNameCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public Object receiver;
    public final String firstName;
    public final String lastName;
    public final String password;

    // Arguments go password, first name, last name, which differs from the field declaration
    // order. All three are Strings, so a mixed-up call still compiles.
    public ChangeNameCoroutine(String string2, String string3, String string4, Continuation completion) {
        super(2, completion);
        this.password = string2;
        this.firstName = string3;
        this.lastName = string4;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> completion) {
        // Fields are passed back in constructor order so the copy keeps the same mapping.
        ChangeNameCoroutine changeNameCoroutine = new ChangeNameCoroutine(this.password, this.firstName, this.lastName, completion);
        changeNameCoroutine.receiver = object;
        return (Continuation<Unit>)(Continuation)changeNameCoroutine;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ChangeNameCoroutine)(Continuation)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        AppExtensionsKt.throwOnFailure(object);
        PromoVideosLoggedSession promoVideosLoggedSession = (PromoVideosLoggedSession)this.receiver;
        String string2 = this.password;
        String string3 = this.firstName;
        String string4 = this.lastName;
        HttpRequest httpRequest = Outlines.newSessionRequest(new StringBuilder(), promoVideosLoggedSession.baseUrl, "change-user-name", promoVideosLoggedSession);
        // Five slots, filled in the order written below. The keys are sent exactly as spelled,
        // including first_name and last_name.
        Pair[] pairArray = new Pair[5];
        String sessionId = promoVideosLoggedSession.sessionId;
        pairArray[0] = new Pair<>("EZMOBILE", sessionId);
        Boolean promo = Boolean.TRUE;
        pairArray[1] = new Pair<>("promo", promo);
        pairArray[2] = new Pair<>("password", string2);
        pairArray[3] = new Pair<>("first_name", string3);
        pairArray[4] = new Pair<>("last_name", string4);
        httpRequest.writeForm(pairArray);
        ResponseParser responseParser = promoVideosLoggedSession.client;
        HttpURLConnection connection = httpRequest.connection;
        return (ApiResult)httpRequest.readResponse(new GenericStreamReaderA(httpRequest, responseParser), new HttpErrorThrower(connection));
    }
}
