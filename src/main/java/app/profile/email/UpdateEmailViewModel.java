/*
 * Holds the email-change form values and turns each save trigger into a change-email request whose
 * progress is exposed as LiveData. The fragment writes mEmail and mPassword and fires
 * mEventChannel. The constructor chains that channel through loading, the request, error handling
 * and a success step into mEmailChangeState. The request step reads the two fields at the time it
 * runs. On content, the success step stores them as new native credentials through a
 * PromoAuthenticator that is resolved lazily from Koin.
 */
package app.profile.email;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.auth2.Credentials;
import app.auth2.PromoAuthenticator;
import app.data.api.ChangeEmailCoroutine;
import app.data.api.ProfileLceFlowApi;
import app.ext.AppExtensionsKt;
import app.util.UiState;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class UpdateEmailViewModel extends AndroidViewModel implements KoinComponent {
    /**
     * Both start empty and are overwritten by the fragment on every edit; the request and success
     * steps read them when they run rather than capturing them earlier.
     */
    public String mEmail;
    public String mPassword;
    public final Lazy mApiLazy;
    public final ProfileLceFlowApi mAuthService;
    public final kotlinx.coroutines.channels.BroadcastChannel<UiState<Unit>> mEventChannel;
    public final LiveData<UiState<Unit>> mEmailChangeState;

    /**
     * Create a new instance of the view model
     * @param application the application reference
     */
    public UpdateEmailViewModel(Application application) {
        super(application);
        // NONE mode does no locking; the authenticator is resolved on first use, inside
        // EmailChangeEmitter.
        mApiLazy = AppExtensionsKt.createLazyWithMode(LazyThreadSafetyMode.NONE,
                new ApiLazyDependency(this, null, null));
        mEmail = "";
        mPassword = "";
        mAuthService = AppExtensionsKt.app(this)
                .getDeviceInfo().getProfileApi();
        mEventChannel = AppExtensionsKt.createTrigger();
        // Wrapping order, innermost first: the channel as a flow, then a leading loading value,
        // then EmailChangeRequest for each event, then no-network handling, then handling of other
        // throwables, then EmailChangeEmitter on content, and finally conversion to LiveData.
        mEmailChangeState = AppExtensionsKt.asLiveData(AppExtensionsKt.onEachContent(AppExtensionsKt.handleAllThrowables(AppExtensionsKt.handleNoNetworkConnectionError(AppExtensionsKt.flatMapLatestContent(AppExtensionsKt.precedeWithLoading(kotlinx.coroutines.flow.FlowKt.asFlow(mEventChannel)), (Function2) new EmailChangeRequest(null))), null, 1), new EmailChangeEmitter(null)), 0L, 1);

    }

    @Override
    public Koin getKoin() {
        // Koin lookups from this component, including ApiLazyDependency, go to the global Koin
        // instance.
        return AppExtensionsKt.getGlobalKoin();
    }

    /**
     * Resolves PromoAuthenticator from the component's Koin with no qualifier and no parameters;
     * the qualifier and parameters passed to the constructor are not stored.
     */
    public static final class ApiLazyDependency extends Lambda<PromoAuthenticator> implements Function0<PromoAuthenticator> {
        public final KoinComponent component;

        @Override
        public PromoAuthenticator invoke() {
            return (PromoAuthenticator) component.getKoin().get(Reflection.getOrCreateKotlinClass(PromoAuthenticator.class), (Qualifier)null, (kotlin.jvm.functions.Function0)null);
        }

        public ApiLazyDependency(KoinComponent component, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.component = component;
        }
    }

    private final class EmailChangeRequest extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {

        /**
         * Returns a fresh instance on every call, so each trigger event runs with its own
         * coroutine state.
         */
        public final Continuation create(Object value, Continuation completion) {
            Intrinsics.checkNotNullParameter(completion, "completion");

            return new EmailChangeRequest(completion);
        }

        public final Object invoke(Object value,
                                   Continuation<? super Unit> c) {
            return ((EmailChangeRequest) create(value, c)).invokeSuspend(Unit.INSTANCE);
        }

        public Object invokeSuspend(Object $result) {
            AppExtensionsKt.throwOnFailure($result);
            ProfileLceFlowApi authService = UpdateEmailViewModel.this.mAuthService;
            String email = UpdateEmailViewModel.this.mEmail;
            String password = UpdateEmailViewModel.this.mPassword;
            // Sends the email and password current at this moment, so edits made after the request
            // starts do not change what is sent.
            return authService.request(authService.profileApi, new ChangeEmailCoroutine(email, password, null));
        }

        EmailChangeRequest(Continuation completion) {
            super(2, completion);
        }
    }

    /**
     * Runs for content produced by the request and saves mEmail and mPassword, as read at that
     * time, as Credentials.Native through the authenticator's login handler.
     */
    private final class EmailChangeEmitter extends SuspendLambda
            implements Function2<Object, Continuation<? super Unit>, Object>  {
        public final Continuation create(Object value, Continuation completion) {
            Intrinsics.checkNotNullParameter(completion, "completion");

            return new EmailChangeEmitter(completion);
        }

        public final Object invoke(Object value,
                                   Continuation<? super Unit> c) {
            return ((UpdateEmailViewModel.EmailChangeEmitter) create(value, c)).invokeSuspend(Unit.INSTANCE);
        }

        public Object invokeSuspend(Object $result) {
            AppExtensionsKt.throwOnFailure($result);
            ((PromoAuthenticator) UpdateEmailViewModel.this.mApiLazy.getValue()).getLoginHandler()
                    .updateCredentials(new Credentials.Native(UpdateEmailViewModel.this.mEmail, UpdateEmailViewModel.this.mPassword));
            return Unit.INSTANCE;
        }

        EmailChangeEmitter(Continuation completion) {
            super(2, completion);
        }
    }
}
