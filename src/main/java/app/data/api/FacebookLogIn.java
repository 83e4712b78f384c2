/*
 * Runs on a UserApiClient and posts a Facebook-style log-in form to the client's fblogin endpoint,
 * returning the parsed ApiResult. Besides the seven captured profile strings, it sends the
 * distinct id of the MixpanelReporter held lazily by the captured AuthLceFlowApi. invoke and
 * create copy every captured value into a fresh instance bound to the client, and invoke runs it
 * immediately. The form is written before the reply is read, with no suspension.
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

@DebugMetadata(c = "com.talvelia.data.api.AuthLceFlowApi$logIn$4", f = "AuthLceFlowApi.kt", l = {}, m = "invokeSuspend")
public final class FacebookLogIn extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The {@link UserApiClient} this lambda is invoked on. */
    public Object receiver;
    // Only its reporter is read here, to get the distinct id.
    public final AuthLceFlowApi flowApi;
    public final String facebookId;
    public final String email;
    public final String firstName;
    public final String lastName;
    public final String gender;
    public final String localeCode;
    public final String timeZone;

    // The arguments map in order to facebookId, email, firstName, lastName, gender, localeCode and
    // timeZone. invoke and create repeat that same order.
    public FacebookLogIn(AuthLceFlowApi authLceFlowApi, String str, String str2, String str3, String str4, String str5, String str6, String str7, Continuation continuation) {
        super(2, continuation);
        this.flowApi = authLceFlowApi;
        this.facebookId = str;
        this.email = str2;
        this.firstName = str3;
        this.lastName = str4;
        this.gender = str5;
        this.localeCode = str6;
        this.timeZone = str7;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        FacebookLogIn facebookLogIn = new FacebookLogIn(this.flowApi, this.facebookId, this.email, this.firstName, this.lastName, this.gender, this.localeCode, this.timeZone, continuation);
        // The client must be in receiver before invokeSuspend casts it.
        facebookLogIn.receiver = obj;
        return facebookLogIn.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        UserApiClient userApiClient = (UserApiClient) this.receiver;
        String str = this.facebookId;
        String str2 = this.email;
        String str3 = this.firstName;
        String str4 = this.lastName;
        String str5 = this.gender;
        String str6 = this.localeCode;
        String str7 = this.timeZone;
        // The first getValue on reporter resolves the MixpanelReporter through Koin, so the first
        // log-in triggers that lookup. A null distinct id fails on the next line, before any
        // request is built.
        String distinctId = ((MixpanelReporter) this.flowApi.reporter.getValue()).getDistinctId();
        Intrinsics.checkNotNullExpressionValue(distinctId, "reporter.distinctId");
        // Only the client, facebookId, email and the distinct id are null-checked here. firstName,
        // lastName, gender, localeCode and timeZone go into the form unchecked.
        Objects.requireNonNull(userApiClient);
        Intrinsics.checkNotNullParameter(str, "facebookId");
        Intrinsics.checkNotNullParameter(str2, "email");
        Intrinsics.checkNotNullParameter(distinctId, "mixpanelId");
        // The path is appended directly to baseUrl with no separator added, so baseUrl alone
        // decides where fblogin lands.
        HttpRequest request = userApiClient.post(userApiClient.baseUrl + "fblogin");
        // Eleven fields: the fixed appId=promo, type=google and module_name=promo, then the seven
        // profile values under fb_ names, then mobile_distinct_id.
        request.writeForm(new Pair<>("appId", "promo"), new Pair<>("type", "google"), new Pair<>("module_name", "promo"),
                new Pair<>("fb_id", str), new Pair<>("fb_email", str2), new Pair<>("fb_first_name", str3),
                new Pair<>("fb_last_name", str4), new Pair<>("fb_gender", str5), new Pair<>("fb_local_code", str6),
                new Pair<>("fb_time_zone", str7), new Pair<>("mobile_distinct_id", distinctId));
        StatusResponseParser statusParser = userApiClient.options;
        HttpURLConnection connection = request.connection;
        // StreamReaderA parses the body with the client's status parser. HTTP errors
        // go to a thrower bound to this request's connection.
        return (ApiResult) request.readResponse(new StreamReaderA(request, statusParser), new HttpErrorThrower(connection));
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        FacebookLogIn facebookLogIn = new FacebookLogIn(this.flowApi, this.facebookId, this.email, this.firstName, this.lastName, this.gender, this.localeCode, this.timeZone, continuation);
        facebookLogIn.receiver = obj;
        // Makes the same full copy as invoke but leaves it unstarted.
        return (Continuation<Unit>) (Continuation) facebookLogIn;
    }
}
