/*
 * Backs the email login, registration and password reset screens. The name, email and password
 * LiveData hold the form input, and three broadcast channels act as triggers. Each request flow
 * starts from one trigger, and its stage lambdas read the current field values when they run,
 * never the value sent through the channel. Login and registration results are merged and then
 * chained into a consent check that becomes authState, while reset requests become resetState.
 * Koin services are resolved lazily through getKoin.
 */
package app.auth;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.renbetix.server.sync.model.auth.User;

import app.auth2.Authenticator;
import app.auth2.Credentials;
import app.consent.ConsentInformation;
import app.consent.state.ConsentInfo;
import app.data.api.AuthLceFlowApi;
import app.data.api.ResetPasswordPrepare;
import app.data.api.ResetPasswordRequest;
import app.data.api.SignUpPrepare;
import app.data.api.SignUpRequest;
import app.ext.AppExtensionsKt;
import app.flow.SingleEventLiveData;
import app.network.call.ApiProvider;
import app.network.call.error.EmailNotFoundErrorMapper;
import app.util.UiState;

import java.util.List;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowKt;

import org.koin.core.context.KoinContextHandler;

public final class AuthViewModel extends AndroidViewModel implements org.koin.core.KoinComponent {
    /**
     * Lazily resolved ConsentInformation, read only by AuthStateFlow for the consent check; the
     * first getValue runs AuthApiProvider.
     */
    public final kotlin.Lazy authService$delegate;
    /**
     * Lazily resolved Authenticator; the first getValue runs AuthRepositoryProvider, and both
     * native login stages call it.
     */
    public final kotlin.Lazy authRepository$delegate;
    /**
     * Shared by the sign-up and reset stages: each passes it to its prepare object, and sign-up
     * also passes it to its request object.
     */
    public final AuthLceFlowApi authInteractor;
    /**
     * Each request flow is built from one of these channels, read through asFlow.
     */
    public final kotlinx.coroutines.channels.BroadcastChannel<UiState<Unit>> loginRequests;
    public final kotlinx.coroutines.channels.BroadcastChannel<UiState<Unit>> registerRequests;
    public final kotlinx.coroutines.channels.BroadcastChannel<UiState<Unit>> resetRequests;
    /**
     * Trigger, then precedeWithLoading, then the LoginFlowCollector stage; it is collected through
     * the merge that feeds authState.
     */
    public final kotlinx.coroutines.flow.Flow<UiState<User>> loginFlow;
    /**
     * Two stages in sequence: sign-up through RegisterFlowCollector, then a login with the same
     * email and password through RegisterFallbackFlow.
     */
    public final kotlinx.coroutines.flow.Flow<UiState<User>> registerFlow;
    public final MutableLiveData<String> fullNameField;
    public final MutableLiveData<String> emailField;
    public final MutableLiveData<String> passwordField;
    public final SingleEventLiveData<Unit> loginSuccessEvent;
    public final SingleEventLiveData<Unit> registerSuccessEvent;
    public final SingleEventLiveData<String> resetMessageEvent;
    public final SingleEventLiveData<Unit> resetSuccessEvent;
    public final SingleEventLiveData<Unit> errorEvent;
    /**
     * Merged login and registration results, each followed by the AuthStateFlow consent check,
     * then wrapped in the network and throwable handlers and turned into LiveData. It carries
     * ConsentInfo, not the User returned by login.
     */
    public final LiveData<UiState<ConsentInfo>> authState;
    public final LiveData<UiState<Unit>> resetState;

    /**
     * First stage of loginFlow: logs in with native credentials built from the email and password
     * fields. Like the other stage lambdas here, it does not read the emitted value and returns
     * the Authenticator's result without suspending.
     */
    @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.talvelia.promo.auth.AuthViewModel$loginFlow$1", f = "AuthViewModel.kt", l = {}, m = "invokeSuspend")
    public final class LoginFlowCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        @Override
        public final Object invoke(Object value, Object completion) {
            kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
            Intrinsics.checkNotNullParameter(continuation, "completion");
            return new LoginFlowCollector(continuation).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows if the result passed in holds a failure.
            ResultKt.throwOnFailure(result);
            String email;
            String password;
            // A null email or password becomes an empty string, so Credentials.Native always gets
            // non-null values; for example, a password field that was never set logs in with "".
            return ((Authenticator) AuthViewModel.this.authRepository$delegate.getValue())
                    .login(new Credentials.Native(
                            (email = (email = AuthViewModel.this.emailField.getValue()) == null ? "" : email),
                            (password = AuthViewModel.this.passwordField.getValue()) != null ? password : ""));
        }

        public LoginFlowCollector(kotlin.coroutines.Continuation completion) {
            super(2, completion);
        }

        @Override
        public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new LoginFlowCollector(completion);
        }
    }

    /**
     * First stage of registerFlow: sends a sign-up through the interactor with the email, the
     * split name and the password, all taken from the fields when the stage runs.
     */
    @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.talvelia.promo.auth.AuthViewModel$registerFlow$1", f = "AuthViewModel.kt", l = {}, m = "invokeSuspend")
    public final class RegisterFlowCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        @Override
        public final Object invoke(Object value, Object completion) {
            kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
            Intrinsics.checkNotNullParameter(continuation, "completion");
            return new RegisterFlowCollector(continuation).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            AuthViewModel viewModel = AuthViewModel.this;
            AuthLceFlowApi interactor = viewModel.authInteractor;
            String email = viewModel.emailField.getValue();
            if (email == null) {
                email = "";
            }
            // getNameParts always has at least one element, so get(0) cannot fail: a null or blank
            // name yields [""], which gives empty first and last names.
            String firstName = (String) AuthViewModel.this.getNameParts().get(0);
            List nameParts = AuthViewModel.this.getNameParts();
            // A single-word name is used as both first and last name
            String lastName = (String) (nameParts.size() > 1 ? nameParts.get(1) : nameParts.get(0));
            String password = AuthViewModel.this.passwordField.getValue();
            if (password == null) {
                password = "";
            }
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(firstName, "firstName");
            Intrinsics.checkNotNullParameter(lastName, "lastName");
            Intrinsics.checkNotNullParameter(password, "password");
            // Returns the interactor's request result as this stage's output; unlike reset, it
            // adds no extra error mapper.
            return interactor.request(new SignUpPrepare(interactor, null),
                    new SignUpRequest(interactor, email, firstName, lastName, password, null));
        }

        public RegisterFlowCollector(kotlin.coroutines.Continuation completion) {
            super(2, completion);
        }

        @Override
        public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new RegisterFlowCollector(completion);
        }
    }

    /**
     * Second stage of registerFlow, chained after the sign-up stage. It logs in with the same
     * native credentials the login flow uses and reads the email and password fields again when it
     * runs, so it sees their values at that moment.
     */
    @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.talvelia.promo.auth.AuthViewModel$registerFlow$2", f = "AuthViewModel.kt", l = {}, m = "invokeSuspend")
    public final class RegisterFallbackFlow extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        @Override
        public final Object invoke(Object value, Object completion) {
            kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
            Intrinsics.checkNotNullParameter(continuation, "completion");
            return new RegisterFallbackFlow(continuation).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            String email;
            String password;
            return ((Authenticator) AuthViewModel.this.authRepository$delegate.getValue())
                    .login(new Credentials.Native(
                            (email = (email = AuthViewModel.this.emailField.getValue()) == null ? "" : email),
                            (password = AuthViewModel.this.passwordField.getValue()) != null ? password : ""));
        }

        public RegisterFallbackFlow(kotlin.coroutines.Continuation completion) {
            super(2, completion);
        }

        @Override
        public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new RegisterFallbackFlow(completion);
        }
    }

    // Splits the trimmed full name on spaces
    public final List<String> getNameParts() {
        String s = this.fullNameField.getValue();
        // Each single space is a separator and there is no limit. So "  Jo  Lee " trims to "Jo
        // Lee" and splits into ["Jo", "", "Lee"], which makes the last name empty, while "Jo Ann
        // Lee" gives three parts, of which only the first two are used.
        return StringsKt.split(StringsKt.trim((CharSequence) (s == null ? "" : s)).toString(), new String[]{" "}, false, 0);
    }

    /**
     * Sets the value synchronously and returns the same LiveData; MutableLiveData.setValue must be
     * called on the main thread.
     */
    public final MutableLiveData<String> setEmailText(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        MutableLiveData<String> field = this.emailField;
        field.setValue(str);
        return field;
    }

    /**
     * The only stage of resetState: requests a password reset for the email field's current value,
     * or for an empty string if the field is unset.
     */
    @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.talvelia.promo.auth.AuthViewModel$showResetState$1", f = "AuthViewModel.kt", l = {}, m = "invokeSuspend")
    public final class ResetStateFlow extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        @Override
        public final Object invoke(Object value, Object completion) {
            kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
            Intrinsics.checkNotNullParameter(continuation, "completion");
            return new ResetStateFlow(continuation).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            AuthViewModel viewModel = AuthViewModel.this;
            AuthLceFlowApi interactor = viewModel.authInteractor;
            String email = viewModel.emailField.getValue();
            if (email == null) {
                email = "";
            }
            Intrinsics.checkNotNullParameter(email, "email");
            // Unlike sign-up, this goes through createFlow and adds an EmailNotFoundErrorMapper
            // built for the entered email.
            return interactor.createFlow(new ResetPasswordPrepare(interactor, null), kotlin.collections.CollectionsKt.listOf(new EmailNotFoundErrorMapper(email)),
                    new ResetPasswordRequest(email, null));
        }

        public ResetStateFlow(kotlin.coroutines.Continuation completion) {
            super(2, completion);
        }

        @Override
        public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ResetStateFlow(completion);
        }
    }

    /**
     * Stage that follows login and registration results in authState: it asks the lazily resolved
     * ConsentInformation whether a consent decision is required and wraps the answer with
     * asContentFlow.
     */
    @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.talvelia.promo.auth.AuthViewModel$showAuthState$1", f = "AuthViewModel.kt", l = {}, m = "invokeSuspend")
    public final class AuthStateFlow extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        @Override
        public final Object invoke(Object value, Object completion) {
            kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
            Intrinsics.checkNotNullParameter(continuation, "completion");
            return new AuthStateFlow(continuation).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            return AppExtensionsKt.asContentFlow(((ConsentInformation) AuthViewModel.this.authService$delegate.getValue()).determineIfConsentDecisionIsRequired());
        }

        public AuthStateFlow(kotlin.coroutines.Continuation completion) {
            super(2, completion);
        }

        @Override
        public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new AuthStateFlow(completion);
        }
    }

    public AuthViewModel(Application application) {
        super(application);
        // NONE skips locking: each delegate initializes on its first getValue without
        // synchronization, so it must be read from one thread.
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
        this.authService$delegate = LazyKt.lazy(mode, new AuthApiProvider(this, null, null));
        this.authRepository$delegate = LazyKt.lazy(mode, new AuthRepositoryProvider(this, null, null));
        // The interactor takes the error mappers and retry operators of the ApiProvider reached
        // through the application.
        ApiProvider apiProvider = AppExtensionsKt.app(this).getDeviceInfo();
        this.authInteractor = new AuthLceFlowApi(apiProvider.getAppErrorMappers(), apiProvider.getRetryOperators());
        this.loginRequests = AppExtensionsKt.createTrigger();
        this.registerRequests = AppExtensionsKt.createTrigger();
        this.resetRequests = AppExtensionsKt.createTrigger();
        // The stage lambdas capture the view model instance, not field values, so the field
        // LiveData assigned further down are read only when a stage runs, not here.
        this.loginFlow = AppExtensionsKt.flatMapLatestContent(AppExtensionsKt.precedeWithLoading(FlowKt.asFlow(this.loginRequests)), new LoginFlowCollector(null));
        // The sign-up stage's output feeds the login stage, so registration is followed by a login
        // with the same credentials.
        this.registerFlow = AppExtensionsKt.flatMapLatestContent(AppExtensionsKt.flatMapLatestContent(AppExtensionsKt.precedeWithLoading(FlowKt.asFlow(this.registerRequests)),
                new RegisterFlowCollector(null)), new RegisterFallbackFlow(null));
        this.fullNameField = new MutableLiveData<>();
        this.emailField = new MutableLiveData<>();
        this.passwordField = new MutableLiveData<>();
        this.loginSuccessEvent = new SingleEventLiveData<>();
        this.registerSuccessEvent = new SingleEventLiveData<>();
        this.resetMessageEvent = new SingleEventLiveData<>();
        this.resetSuccessEvent = new SingleEventLiveData<>();
        this.errorEvent = new SingleEventLiveData<>();
        // Login and registration share this one pipeline through merge, so either result leads
        // into the same consent check and the same LiveData.
        this.authState = AppExtensionsKt.asLiveData(AppExtensionsKt.handleAllThrowables(AppExtensionsKt.handleNoNetworkConnectionError(AppExtensionsKt.flatMapLatestContent(
                FlowKt.merge(this.loginFlow, this.registerFlow), new AuthStateFlow(null))), null, 1), 0L, 1);
        // resetState is built the same way from resetRequests alone.
        this.resetState = AppExtensionsKt.asLiveData(AppExtensionsKt.handleAllThrowables(AppExtensionsKt.handleNoNetworkConnectionError(AppExtensionsKt.flatMapLatestContent(
                AppExtensionsKt.precedeWithLoading(FlowKt.asFlow(this.resetRequests)), new ResetStateFlow(null))), null, 1), 0L, 1);
    }

    @Override
    public org.koin.core.Koin getKoin() {
        // Every Koin lookup in this class, including those the lazy providers make through their
        // owner, goes through the global context held by KoinContextHandler.
        return KoinContextHandler.INSTANCE.get();
    }
}
