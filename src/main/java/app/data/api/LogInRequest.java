/*
 * Runs on a UserApiClient and posts the captured email and password to the client's login
 * endpoint, returning the parsed ApiResult. invoke and create copy both strings into a fresh
 * instance whose receiver is the client, and invoke runs it at once. invokeSuspend checks inputs,
 * writes the form and then reads the reply, with no suspension between.
 */
package app.data.api;

import app.api.request.UserApiClient;
import app.api.request.StreamReaderA;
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

@DebugMetadata(c = "com.talvelia.data.api.AuthLceFlowApi$logIn$2", f = "AuthLceFlowApi.kt", l = {}, m = "invokeSuspend")
public final class LogInRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The {@link UserApiClient} this lambda is invoked on. */
    public Object receiver;
    public final String email;
    public final String password;

    // The first string becomes email and the second password, the same order invoke and create
    // use.
    public LogInRequest(String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.email = str;
        this.password = str2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        LogInRequest logInRequest = new LogInRequest(this.email, this.password, continuation);
        logInRequest.receiver = obj;
        return logInRequest.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        UserApiClient userApiClient = (UserApiClient) this.receiver;
        String str = this.email;
        String str2 = this.password;
        // A null client throws NullPointerException here, and null email or password fail the next
        // two checks.
        Objects.requireNonNull(userApiClient);
        Intrinsics.checkNotNullParameter(str, "email");
        Intrinsics.checkNotNullParameter(str2, "password");
        // login is appended directly to baseUrl, with no separator added.
        HttpRequest request = userApiClient.post(userApiClient.baseUrl + "login");
        // Four fields: the fixed appId=promo and type=google, then email and password. Unlike
        // fblogin and register, no module_name or distinct id is sent.
        request.writeForm(new Pair<>("appId", "promo"), new Pair<>("type", "google"), new Pair<>("email", str),
                new Pair<>("password", str2));
        StatusResponseParser statusParser = userApiClient.options;
        HttpURLConnection connection = request.connection;
        // StreamReaderA parses the body with the client's status parser. HTTP errors go to a
        // thrower bound to this request's connection.
        return (ApiResult) request.readResponse(new StreamReaderA(request, statusParser), new HttpErrorThrower(connection));
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        LogInRequest logInRequest = new LogInRequest(this.email, this.password, continuation);
        logInRequest.receiver = obj;
        // Builds the bound copy without running it.
        return (Continuation<Unit>) (Continuation) logInRequest;
    }
}
