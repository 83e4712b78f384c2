/*
 * Runs on a PromoVideosLoggedSession and posts the captured facebookId and email as a form to the
 * session's attach-facebook-to-native endpoint, returning the parsed ApiResult. invoke and create
 * both copy the two captured strings into a fresh instance whose receiver is the session. invoke
 * then runs invokeSuspend at once with Unit. invokeSuspend checks its inputs, builds the request,
 * writes the form and reads the reply in that order, with no suspension, so the result comes back
 * from that same call.
 */
package app.data.api;

import app.api.request.StreamReaderA;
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

@DebugMetadata(c = "com.talvelia.data.api.ProfileLceFlowApi$attachFacebook$1", f = "ProfileLceFlowApi.kt", l = {}, m = "invokeSuspend")
public final class AttachFacebookRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The {@link PromoVideosLoggedSession} this lambda is invoked on. */
    public Object receiver;
    // Sent as the fb_id form field and copied unchanged into every fresh instance made by invoke
    // or create.
    public final String facebookId;
    public final String email;

    // The first string becomes facebookId and the second email. Arity 2 covers the receiver plus
    // the continuation that invoke takes.
    public AttachFacebookRequest(String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.facebookId = str;
        this.email = str2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        AttachFacebookRequest attachFacebookRequest = new AttachFacebookRequest(this.facebookId, this.email, continuation);
        // The receiver must be set before invokeSuspend runs, because invokeSuspend casts it to
        // the session. If it is left null, requireNonNull throws a NullPointerException.
        attachFacebookRequest.receiver = obj;
        return attachFacebookRequest.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        PromoVideosLoggedSession session = (PromoVideosLoggedSession) this.receiver;
        String str = this.facebookId;
        String str2 = this.email;
        // A null session throws here, and null strings fail on the next two checks, so nothing is
        // built from bad input.
        Objects.requireNonNull(session);
        Intrinsics.checkNotNullParameter(str, "facebookId");
        Intrinsics.checkNotNullParameter(str2, "email");
        // The URL is built from the session's base URL plus the path, through Outlines.
        HttpRequest request = Outlines.newSessionRequest(new StringBuilder(), session.baseUrl, "attach-facebook-to-native", session);
        // The form has four fields in this order: the session id under EZMOBILE, promo as Boolean
        // true, fb_id, then email.
        Pair[] params = new Pair[4];
        String sessionId = session.sessionId;
        params[0] = new Pair<>("EZMOBILE", sessionId);
        Boolean promo = Boolean.TRUE;
        params[1] = new Pair<>("promo", promo);
        params[2] = new Pair<>("fb_id", str);
        params[3] = new Pair<>("email", str2);
        // The body is written before readResponse reads the reply, the order an HTTP POST on one
        // connection needs.
        request.writeForm(params);
        StatusResponseParser statusParser = session.client;
        HttpURLConnection connection = request.connection;
        // StreamReaderA parses the body with the session's status parser. HTTP errors
        // go to a thrower bound to this request's connection.
        return (ApiResult) request.readResponse(new StreamReaderA(request, statusParser), new HttpErrorThrower(connection));
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        AttachFacebookRequest attachFacebookRequest = new AttachFacebookRequest(this.facebookId, this.email, continuation);
        attachFacebookRequest.receiver = obj;
        // Makes the same copy as invoke but does not run it, so the caller decides when
        // invokeSuspend starts.
        return (Continuation<Unit>) (Continuation) attachFacebookRequest;
    }
}
