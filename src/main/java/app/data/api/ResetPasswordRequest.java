package app.data.api;

import app.api.request.StreamReaderB;
import app.api.request.UserApiClient;
import app.ext.AppExtensionsKt;
import app.net.post.HttpErrorThrower;
import app.net.post.HttpRequest;
import app.net.response.ApiResult;
import app.net.response.StatusResponseParser;
import java.net.HttpURLConnection;
import java.util.Objects;
import w0.Pair;
import w0.Unit;
import w0.u.Continuation;
import w0.u.k.a.DebugMetadata;
import w0.u.k.a.SuspendLambda;
import w0.w.b.Function2;
import w0.w.c.Intrinsics;

@DebugMetadata(c = "com.talvelia.data.api.AuthLceFlowApi$resetPassword$2", f = "AuthLceFlowApi.kt", l = {}, m = "invokeSuspend")
public final class ResetPasswordRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The {@link UserApiClient} this lambda is invoked on. */
    public Object receiver;
    public final String email;

    public ResetPasswordRequest(String str, Continuation continuation) {
        super(2, continuation);
        this.email = str;
    }

    @Override // w0.w.b.Function2
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest(this.email, continuation);
        // The receiver must be set before invokeSuspend, which casts it to UserApiClient.
        resetPasswordRequest.receiver = obj;
        return resetPasswordRequest.invokeSuspend(Unit.INSTANCE);
    }

    @Override // w0.u.k.a.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        UserApiClient userApiClient = (UserApiClient) this.receiver;
        String str = this.email;
        // A null receiver throws here, before the email is checked.
        Objects.requireNonNull(userApiClient);
        Intrinsics.checkNotNullParameter(str, "email");
        HttpRequest request = userApiClient.post(userApiClient.baseUrl + "lost-password");
        // The email is the only parameter. Unlike login and sign-up, no appId or type is sent.
        request.writeForm(new Pair<>("email", str));
        StatusResponseParser statusParser = userApiClient.options;
        HttpURLConnection connection = request.connection;
        // StreamReaderB parses the body with the client's status parser. HTTP errors
        // go to a thrower bound to this request's connection.
        return (ApiResult) request.readResponse(new StreamReaderB(request, statusParser), new HttpErrorThrower(connection));
    }

    @Override // w0.u.k.a.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest(this.email, continuation);
        resetPasswordRequest.receiver = obj;
        return (Continuation<Unit>) (Continuation) resetPasswordRequest;
    }
}
