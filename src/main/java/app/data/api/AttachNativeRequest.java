/*
 * Runs on a PromoVideosLoggedSession and posts the captured email and password to the session's
 * facebook-to-new-native endpoint, returning the parsed ApiResult. invoke and create copy the two
 * strings into a fresh instance bound to the session as receiver. invoke then runs invokeSuspend
 * with Unit straight away. The form is fully written before the reply is read, and nothing
 * suspends in between.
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

@DebugMetadata(c = "com.talvelia.data.api.ProfileLceFlowApi$attachNative$1", f = "ProfileLceFlowApi.kt", l = {}, m = "invokeSuspend")
public final class AttachNativeRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The {@link PromoVideosLoggedSession} this lambda is invoked on. */
    public Object receiver;
    public final String email;
    public final String password;

    // The first string becomes email and the second password. The argument order must match the
    // calls in invoke and create.
    public AttachNativeRequest(String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.email = str;
        this.password = str2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        AttachNativeRequest attachNativeRequest = new AttachNativeRequest(this.email, this.password, continuation);
        // The session is stored as receiver before invokeSuspend runs, because invokeSuspend reads
        // it back and casts it.
        attachNativeRequest.receiver = obj;
        return attachNativeRequest.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        PromoVideosLoggedSession session = (PromoVideosLoggedSession) this.receiver;
        String str = this.email;
        String str2 = this.password;
        // A null session throws NullPointerException here. Null email or password then fail the
        // two checks, so no request is built from missing input.
        Objects.requireNonNull(session);
        Intrinsics.checkNotNullParameter(str, "email");
        Intrinsics.checkNotNullParameter(str2, "password");
        HttpRequest request = Outlines.newSessionRequest(new StringBuilder(), session.baseUrl, "facebook-to-new-native", session);
        // The password goes out twice, as password and as confirmPassword, so the confirmation
        // field always matches. The session id comes first under EZMOBILE.
        Pair[] params = new Pair[4];
        String sessionId = session.sessionId;
        params[0] = new Pair<>("EZMOBILE", sessionId);
        params[1] = new Pair<>("email", str);
        params[2] = new Pair<>("password", str2);
        params[3] = new Pair<>("confirmPassword", str2);
        // The form is written before readResponse, because the reply can only be read after the
        // body is sent.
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
        AttachNativeRequest attachNativeRequest = new AttachNativeRequest(this.email, this.password, continuation);
        attachNativeRequest.receiver = obj;
        // Builds the bound copy without running it. Compare invoke, which runs the copy at once.
        return (Continuation<Unit>) (Continuation) attachNativeRequest;
    }
}
