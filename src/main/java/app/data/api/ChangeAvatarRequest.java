/*
 * Runs on a PromoVideosLoggedSession and posts an avatar upload form to the session's
 * upload-user-profile endpoint. The form holds the fixed type jpeg, a file name joined from two
 * captured parts, and the session id. invoke and create copy both parts into a fresh instance
 * whose receiver is the session, and invoke runs it at once. The reply is read by
 * AvatarStreamParser rather than the reader the attach requests use.
 */
package app.data.api;

import app.api.request.AvatarStreamParser;
import app.api.request.PromoVideosLoggedSession;
import app.ext.AppExtensionsKt;
import app.net.post.HttpErrorThrower;
import app.net.post.HttpRequest;
import app.net.response.ApiResult;
import app.net.response.StatusResponseParser;
import app.util.Outlines;
import java.net.HttpURLConnection;
import java.util.Objects;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.talvelia.data.api.ProfileLceFlowApi$changeAvatar$1", f = "ProfileLceFlowApi.kt", l = {}, m = "invokeSuspend")
public final class ChangeAvatarRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The {@link PromoVideosLoggedSession} this lambda is invoked on. */
    public Object receiver;
    // The uploaded file name is namePrefix followed by nameSuffix.
    public final String namePrefix;
    public final String nameSuffix;

    // The first string becomes namePrefix and the second nameSuffix. Swapping them changes the
    // uploaded file name.
    public ChangeAvatarRequest(String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.namePrefix = str;
        this.nameSuffix = str2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        ChangeAvatarRequest changeAvatarRequest = new ChangeAvatarRequest(this.namePrefix, this.nameSuffix, continuation);
        // The receiver is set before invokeSuspend, which casts it to the session.
        changeAvatarRequest.receiver = obj;
        return changeAvatarRequest.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        PromoVideosLoggedSession session = (PromoVideosLoggedSession) this.receiver;
        // Joined with plus, so a null part becomes the text null and does not fail the fileName
        // check below. For example, "avatar" and "_1" give "avatar_1".
        String fileName = this.namePrefix + this.nameSuffix;
        Objects.requireNonNull(session);
        // The type is the fixed literal jpeg, so this check cannot fail.
        Intrinsics.checkNotNullParameter("jpeg", "type");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        HttpRequest request = Outlines.newSessionRequest(new StringBuilder(), session.baseUrl, "upload-user-profile", session);
        // Three fields in this order: type, fileName, then the session id under EZMOBILE, which
        // comes last here.
        Pair[] params = new Pair[3];
        params[0] = new Pair<>("type", "jpeg");
        params[1] = new Pair<>("fileName", fileName);
        String sessionId = session.sessionId;
        params[2] = new Pair<>("EZMOBILE", sessionId);
        request.writeForm(params);
        StatusResponseParser statusParser = session.client;
        HttpURLConnection connection = request.connection;
        // AvatarStreamParser reads the body with the session's status parser. HTTP errors go to a
        // thrower bound to this request's connection.
        return (ApiResult) request.readResponse(new AvatarStreamParser(request, statusParser), new HttpErrorThrower(connection));
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        ChangeAvatarRequest changeAvatarRequest = new ChangeAvatarRequest(this.namePrefix, this.nameSuffix, continuation);
        changeAvatarRequest.receiver = obj;
        // Returns the bound copy unstarted, leaving the caller to start it.
        return (Continuation<Unit>) (Continuation) changeAvatarRequest;
    }
}
