/*
 * Runs on a UserApiClient and posts a registration form to the client's register endpoint,
 * returning the parsed ApiResult. The form carries the captured email, names and password together
 * with the distinct id from the MixpanelReporter held lazily by the captured AuthLceFlowApi.
 * invoke and create copy all captured values into a fresh instance bound to the client, and invoke
 * runs it straight away. The form is written before the reply is read, with no suspension.
 */
package app.data.api;

import app.api.request.StreamReaderA;
import app.api.request.UserApiClient;
import app.ext.AppExtensionsKt;
import app.net.post.HttpErrorThrower;
import app.net.post.HttpRequest;
import app.net.response.ApiResult;
import app.net.response.StatusResponseParser;
import app.tracking.vendor.MixpanelReporter;
import java.net.HttpURLConnection;
import java.util.Objects;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.talvelia.data.api.AuthLceFlowApi$signUp$2", f = "AuthLceFlowApi.kt", l = {}, m = "invokeSuspend")
public final class SignUpRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The {@link UserApiClient} this lambda is invoked on. */
    public Object receiver;
    // Read only for its reporter's distinct id.
    public final AuthLceFlowApi flowApi;
    public final String email;
    public final String firstName;
    public final String lastName;
    public final String password;

    // The arguments map in order to email, firstName, lastName and password. invoke and create
    // repeat that order, so swapping any two would send the wrong values.
    public SignUpRequest(AuthLceFlowApi authLceFlowApi, String str, String str2, String str3, String str4, Continuation continuation) {
        super(2, continuation);
        this.flowApi = authLceFlowApi;
        this.email = str;
        this.firstName = str2;
        this.lastName = str3;
        this.password = str4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        SignUpRequest signUpRequest = new SignUpRequest(this.flowApi, this.email, this.firstName, this.lastName, this.password, continuation);
        signUpRequest.receiver = obj;
        // Runs with Unit after receiver is set, because invokeSuspend casts receiver to the
        // client.
        return signUpRequest.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        UserApiClient userApiClient = (UserApiClient) this.receiver;
        String str = this.email;
        String str2 = this.firstName;
        String str3 = this.lastName;
        String str4 = this.password;
        // The first getValue resolves the MixpanelReporter through Koin. A null distinct id then
        // fails the next check before any request is built.
        String distinctId = ((MixpanelReporter) this.flowApi.reporter.getValue()).getDistinctId();
        Intrinsics.checkNotNullExpressionValue(distinctId, "reporter.distinctId");
        // A null client throws NullPointerException here. All four captured strings and the
        // distinct id are then null-checked.
        Objects.requireNonNull(userApiClient);
        Intrinsics.checkNotNullParameter(str, "email");
        Intrinsics.checkNotNullParameter(str2, "firstName");
        Intrinsics.checkNotNullParameter(str3, "lastName");
        Intrinsics.checkNotNullParameter(str4, "password");
        Intrinsics.checkNotNullParameter(distinctId, "mixpanelId");
        // register is appended directly to baseUrl, with no separator added.
        HttpRequest request = userApiClient.post(userApiClient.baseUrl + "register");
        // Nine fields: the fixed appId=promo, module_name=promo and type=google, then email,
        // first_name, last_name, password, mobile_distinct_id, and the fixed reportData[Operating
        // System]=Android.
        request.writeForm(new Pair<>("appId", "promo"), new Pair<>("module_name", "promo"), new Pair<>("type", "google"),
                new Pair<>("email", str), new Pair<>("first_name", str2), new Pair<>("last_name", str3),
                new Pair<>("password", str4), new Pair<>("mobile_distinct_id", distinctId),
                new Pair<>("reportData[Operating System]", "Android"));
        StatusResponseParser statusParser = userApiClient.options;
        HttpURLConnection connection = request.connection;
        // StreamReaderA parses the body with the client's status parser. HTTP errors go to a
        // thrower bound to this request's connection.
        return (ApiResult) request.readResponse(new StreamReaderA(request, statusParser), new HttpErrorThrower(connection));
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        SignUpRequest signUpRequest = new SignUpRequest(this.flowApi, this.email, this.firstName, this.lastName, this.password, continuation);
        signUpRequest.receiver = obj;
        // Makes the same full copy as invoke but does not start it.
        return (Continuation<Unit>) (Continuation) signUpRequest;
    }
}
