package app.data.api;

import app.api.request.GenericStreamReaderE;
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
 * Removes the profile photo via delete-photo-profile. It takes no input besides the session.
 */
@DebugMetadata(c="com.talvelia.data.api.ProfileLceFlowApi$deleteAvatar$1", f="ProfileLceFlowApi.kt", l={}, m="invokeSuspend")
public final class DeleteAvatarCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public Object receiver;

    public DeleteAvatarCoroutine(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> completion) {
        DeleteAvatarCoroutine deleteAvatarCoroutine = new DeleteAvatarCoroutine(completion);
        deleteAvatarCoroutine.receiver = object;
        return (Continuation<Unit>)(Continuation)deleteAvatarCoroutine;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((DeleteAvatarCoroutine)(Continuation)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        AppExtensionsKt.throwOnFailure(object);
        PromoVideosLoggedSession promoVideosLoggedSession = (PromoVideosLoggedSession)this.receiver;
        HttpRequest httpRequest = Outlines.newSessionRequest(new StringBuilder(), promoVideosLoggedSession.baseUrl, "delete-photo-profile", promoVideosLoggedSession);
        // Only the session id is sent, with no promo flag, so the array holds exactly one pair.
        Pair[] pairArray = new Pair[1];
        String sessionId = promoVideosLoggedSession.sessionId;
        pairArray[0] = new Pair<>("EZMOBILE", sessionId);
        httpRequest.writeForm(pairArray);
        ResponseParser responseParser = promoVideosLoggedSession.client;
        HttpURLConnection connection = httpRequest.connection;
        // The reply is read by GenericStreamReaderE using the session's shared parser, and
        // the error mapper is bound to this connection.
        return (ApiResult)httpRequest.readResponse(new GenericStreamReaderE(httpRequest, responseParser), new HttpErrorThrower(connection));
    }
}
