package app.data.api;

import app.api.request.PhotoCallbackResponseReader;
import app.api.request.PromoVideosLoggedSession;
import app.ext.AppExtensionsKt;
import app.net.post.HttpErrorThrower;
import app.net.post.HttpRequest;
import app.net.response.ApiResult;
import app.net.response.ResponseParser;
import app.util.Outlines;

import com.renbetix.server.sync.model.auth.NewAvatarData;

import java.net.HttpURLConnection;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Calls the photo callback endpoint after the upload and sends the profile URL taken from the
 * avatar data.
 */
@DebugMetadata(c="com.talvelia.data.api.ProfileLceFlowApi$changeAvatar$3$1", f="ProfileLceFlowApi.kt", l={}, m="invokeSuspend")
public final class AvatarProfileUrlCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public Object receiver;
    public final NewAvatarData newAvatarData2$inlined;

    public AvatarProfileUrlCoroutine(NewAvatarData newAvatarData, Continuation completion) {
        super(2, completion);
        this.newAvatarData2$inlined = newAvatarData;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> completion) {
        AvatarProfileUrlCoroutine avatarProfileUrlCoroutine = new AvatarProfileUrlCoroutine(this.newAvatarData2$inlined, completion);
        avatarProfileUrlCoroutine.receiver = object;
        return (Continuation<Unit>)(Continuation)avatarProfileUrlCoroutine;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((AvatarProfileUrlCoroutine)(Continuation)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        AppExtensionsKt.throwOnFailure(object);
        PromoVideosLoggedSession promoVideosLoggedSession = (PromoVideosLoggedSession)this.receiver;
        String string2 = this.newAvatarData2$inlined.getUserProfileUrl();
        // The endpoint path is joined to the session base URL. Unlike most profile calls, no promo
        // flag is sent here.
        HttpRequest httpRequest = Outlines.newSessionRequest(new StringBuilder(), promoVideosLoggedSession.baseUrl, "aws-upload-profile-photo-callback", promoVideosLoggedSession);
        // The array size must match the pairs filled below. An unfilled slot would reach addParams
        // as null, and an extra write would throw ArrayIndexOutOfBoundsException.
        Pair[] pairArray = new Pair[2];
        String sessionId = promoVideosLoggedSession.sessionId;
        pairArray[0] = new Pair<>("EZMOBILE", sessionId);
        pairArray[1] = new Pair<>("userProfileUrl", string2);
        httpRequest.writeForm(pairArray);
        ResponseParser responseParser = promoVideosLoggedSession.client;
        HttpURLConnection connection = httpRequest.connection;
        // The body is read with the session's shared ResponseParser, and the error mapper is tied
        // to this request's connection.
        return (ApiResult)httpRequest.readResponse(new PhotoCallbackResponseReader(httpRequest, responseParser), new HttpErrorThrower(connection));
    }
}
