/*
 * Runs on a UserApiClient and posts the captured email to the client's lost-password endpoint,
 * returning the parsed ApiResult. invoke and create copy the email into a fresh instance whose
 * receiver is the client, and invoke runs it immediately. The single-field form is written before
 * the reply is read by StreamReaderB.
 */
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
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.talvelia.data.api.AuthLceFlowApi$resetPassword$2", f = "AuthLceFlowApi.kt", l = {}, m = "invokeSuspend")
public final class ResetPasswordRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The {@link UserApiClient} this lambda is invoked on. */
    public Object receiver;
    public final String email;

    // Arity 2 covers the receiver plus the continuation, even though only one string is captured.
    public ResetPasswordRequest(String str, Continuation continuation) {
        super(2, continuation);
        this.email = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest(this.email, continuation);
        resetPasswordRequest.receiver = obj;
        // Runs at once with Unit. receiver was set on the line above, because invokeSuspend casts
        // it.
        return resetPasswordRequest.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        UserApiClient userApiClient = (UserApiClient) this.receiver;
        String str = this.email;
        // A null client throws NullPointerException here, and a null email fails the next check.
        Objects.requireNonNull(userApiClient);
        Intrinsics.checkNotNullParameter(str, "email");
        // lost-password is appended directly to baseUrl, with no separator added.
        HttpRequest request = userApiClient.post(userApiClient.baseUrl + "lost-password");
        // Only email is sent. There is no appId, type or module_name, unlike login and register.
        request.writeForm(new Pair<>("email", str));
        StatusResponseParser statusParser = userApiClient.options;
        HttpURLConnection connection = request.connection;
        // StreamReaderB parses the body with the client's status parser. HTTP errors
        // go to a thrower bound to this request's connection.
        return (ApiResult) request.readResponse(new StreamReaderB(request, statusParser), new HttpErrorThrower(connection));
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest(this.email, continuation);
        resetPasswordRequest.receiver = obj;
        // Makes the bound copy and leaves it unstarted.
        return (Continuation<Unit>) (Continuation) resetPasswordRequest;
    }
}
