/*
 * Logs a user in with a Facebook access token by chaining two steps over flows. login wraps the
 * credentials in a flow and passes them to FacebookLoginFlow. That step returns a flow built from
 * FetchUserFromGraphApi with the token and paired with the IO dispatcher. FacebookLoginSubmit then
 * turns each UserProfile that reaches it into a request on authApi built from a FacebookLogIn and
 * a LogInFinish. currentCredentials gives credentials from the SDK's stored token, or null. Both
 * inner lambdas reach the enclosing instance, so they share its authApi.
 */
package app.auth2;

import app.ext.AppExtensionsKt;
import app.data.api.AuthLceFlowApi;
import app.data.api.FacebookLogIn;
import app.data.api.LogInFinish;
import app.util.UiState;
import app.facebook.UserProfile;

import com.facebook.AccessToken;
import com.renbetix.server.sync.model.auth.User;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.Dispatchers;

public final class FacebookAuthenticator extends Authenticator<Credentials.Facebook> {
    /**
     * Target of the final login request; FacebookLoginSubmit reads it through the outer instance.
     */
    public final AuthLceFlowApi authApi;

    public FacebookAuthenticator(AuthLceFlowApi authApi) {
        Intrinsics.checkNotNullParameter(authApi, "authApi");
        this.authApi = authApi;
    }

    /**
     * Returns credentials only when AccessToken.getCurrentAccessToken() yields a token that is not expired.
     * Otherwise it returns null.
     */
    public Credentials.Facebook currentCredentials() {
        AccessToken it = AccessToken.getCurrentAccessToken();
        AccessToken accessToken = null;
        if (it != null && (!it.isExpired())) {
            accessToken = it;
        }
        // Wraps it rather than accessToken; both hold the same token here, because accessToken is
        // only set when it passed the check.
        if (accessToken != null) {
            return new Credentials.Facebook(it);
        }
        return null;
    }

    @Override
    public Flow<UiState<User>> login(Credentials.Facebook credentials) {
        Intrinsics.checkNotNullParameter(credentials, "credentials");
        // Read inside out: wrapAsFlow turns the credentials into a flow, and flatMapLatestContent
        // hands them to FacebookLoginFlow. That step's output is handed the same way to
        // FacebookLoginSubmit. Both lambdas are built with a null continuation, and create gives
        // each call its own instance.
        return AppExtensionsKt.flatMapLatestContent(AppExtensionsKt.flatMapLatestContent(AppExtensionsKt.wrapAsFlow(credentials), new FacebookLoginFlow(null)), new FacebookLoginSubmit(null));
    }

    /**
     * First step: it takes Credentials.Facebook and returns a Flow rather than a user. The fetch
     * runs only when that flow is collected, because the flow builder is cold.
     */
    @DebugMetadata(c = "com.talvelia.util.auth.FacebookAuthenticator$login$1", f = "FacebookAuthenticator.kt", l = {}, m = "invokeSuspend")
    final class FacebookLoginFlow extends SuspendLambda implements Function2<Object, Object, Object> {
        public Object credentials;

        FacebookLoginFlow(Continuation continuation) {
            super(2, continuation);
        }

        @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            Intrinsics.checkNotNullParameter(continuation, "completion");
            FacebookLoginFlow facebookLoginFlow = new FacebookLoginFlow(continuation);
            // The value goes in a field because invokeSuspend takes only the resume result. A new
            // instance per call keeps calls from overwriting each other's credentials.
            facebookLoginFlow.credentials = value;
            return (Continuation<Unit>) (Continuation) facebookLoginFlow;
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object facebook, Object continuation) {
            return ((FacebookLoginFlow) (Object) create(facebook, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
        public final Object invokeSuspend(Object result) {
            AppExtensionsKt.throwOnFailure(result);
            Credentials.Facebook it = (Credentials.Facebook) this.credentials;
            FacebookAuthenticator authenticator = FacebookAuthenticator.this;
            AccessToken token = it.token;
            Objects.requireNonNull(authenticator);
            FetchUserFromGraphApi fetchUser = new FetchUserFromGraphApi(authenticator, token);
            // The fetch is paired with Dispatchers.getIO() through flowOnContext. Collecting the
            // returned flow is what starts FetchUserFromGraphApi.
            return AppExtensionsKt.flowOnContext(FlowKt.flow(fetchUser), Dispatchers.getIO());
        }
    }

    /**
     * Second step: each value is cast to UserProfile, so the first step's flow must yield
     * UserProfile values, or the cast throws ClassCastException.
     */
    @DebugMetadata(c = "com.talvelia.util.auth.FacebookAuthenticator$login$2", f = "FacebookAuthenticator.kt", l = {}, m = "invokeSuspend")
    final class FacebookLoginSubmit extends SuspendLambda implements Function2<Object, Object, Object> {
        public Object userProfile;

        FacebookLoginSubmit(Continuation continuation) {
            super(2, continuation);
        }

        @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            Intrinsics.checkNotNullParameter(continuation, "completion");
            FacebookLoginSubmit facebookLoginSubmit = new FacebookLoginSubmit(continuation);
            facebookLoginSubmit.userProfile = value;
            return (Continuation<Unit>) (Continuation) facebookLoginSubmit;
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object userProfile, Object continuation) {
            return ((FacebookLoginSubmit) (Object) create(userProfile, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
        public final Object invokeSuspend(Object result) {
            AppExtensionsKt.throwOnFailure(result);
            UserProfile userInfo = (UserProfile) this.userProfile;
            AuthLceFlowApi api = FacebookAuthenticator.this.authApi;
            String id = userInfo.id;
            String email = userInfo.email;
            String firstName = userInfo.firstName;
            String lastName = userInfo.lastName;
            String gender = userInfo.gender;
            String location = userInfo.location;
            String timezone = userInfo.timezone;
            Objects.requireNonNull(api);
            // Only id and email are null-checked. First and last name, gender, location and
            // timezone go to FacebookLogIn as they are, null or not. The result is whatever
            // api.request returns, handed back into the chain.
            Intrinsics.checkNotNullParameter(id, "facebookId");
            Intrinsics.checkNotNullParameter(email, "email");
            return api.request(new LogInFinish(api, null), new FacebookLogIn(api, id, email, firstName, lastName, gender, location, timezone, null));
        }
    }
}
