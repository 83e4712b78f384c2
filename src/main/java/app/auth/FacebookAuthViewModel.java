/*
 * Turns Facebook login requests from the base view model into a consent-state LiveData. The lazily
 * built facebookState pipeline takes the base class's AccessToken trigger channel, logs in with
 * each token through FacebookLoginAction, and then runs the consent check in FacebookStateAction.
 * It wraps the result in the network and throwable handlers. Both stages reach the lazily resolved
 * Koin services through FacebookStateFlow's viewModel field.
 */
package app.auth;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.LiveData;

import app.facebook.BaseFacebookViewModel;
import app.ext.AppExtensionsKt;
import app.consent.state.ConsentInfo;
import app.util.UiState;

import com.facebook.AccessToken;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.FlowKt;

import org.koin.core.context.KoinContextHandler;

public final class FacebookAuthViewModel extends BaseFacebookViewModel implements org.koin.core.KoinComponent {
    public static final int requestCode;
    public final kotlin.Lazy authService$delegate;
    public final kotlin.Lazy authRepository$delegate;
    /**
     * Uses the default lazy mode, which synchronizes initialization, unlike the two NONE
     * delegates; the pipeline is built on the first getFacebookState call.
     */
    public final kotlin.Lazy facebookState$delegate;

    static {
        requestCode = 0;
    }

    /**
     * Builds the facebookState LiveData once, when the lazy first needs it; the two stage lambdas
     * passed in are templates created with a null continuation.
     */
    public final class FacebookStateFlow extends Lambda implements Function0 {
        // Lets the login coroutines reach the view model
        final FacebookAuthViewModel viewModel = FacebookAuthViewModel.this;

        @Override
        public Object invoke() {
            BaseFacebookViewModel base = FacebookAuthViewModel.this;
            int code = FacebookAuthViewModel.requestCode;
            kotlinx.coroutines.channels.BroadcastChannel<UiState<AccessToken>> loginRequests = base.getLoginRequests();
            return AppExtensionsKt.asLiveData(AppExtensionsKt.handleAllThrowables(AppExtensionsKt.handleNoNetworkConnectionError(AppExtensionsKt.flatMapLatestContent(AppExtensionsKt.flatMapLatestContent(
                    AppExtensionsKt.precedeWithLoading(FlowKt.asFlow(loginRequests)),
                    new FacebookLoginAction(this, null)), new FacebookStateAction(this, null))), null, 1), 0L, 1);
        }

        public FacebookStateFlow() {
            super(0);
        }
    }

    public FacebookAuthViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        kotlin.LazyThreadSafetyMode lazyThreadSafetyMode = kotlin.LazyThreadSafetyMode.NONE;
        this.authService$delegate = LazyKt.lazy(lazyThreadSafetyMode, new FacebookAuthApiProvider(this, null, null));
        this.authRepository$delegate = LazyKt.lazy(lazyThreadSafetyMode, new FacebookAuthRepositoryProvider(this, null, null));
        this.facebookState$delegate = LazyKt.lazy(new FacebookStateFlow());
    }

    public final LiveData<UiState<ConsentInfo>> getFacebookState() {
        return (LiveData) this.facebookState$delegate.getValue();
    }

    /**
     * Checks for null and hands the activity to the base class's login.
     */
    public final void loginWithActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        login(activity);
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return KoinContextHandler.INSTANCE.get();
    }
}
