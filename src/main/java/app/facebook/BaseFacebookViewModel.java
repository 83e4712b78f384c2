package app.facebook;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.util.UiState;

import com.facebook.AccessToken;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BroadcastChannel;

/**
 * A view model that logs in with Facebook: login starts the Facebook login, the activity result is
 * handed back through handleActivityResult, and each outcome arrives on getLoginRequests.
 */
public abstract class BaseFacebookViewModel extends FacebookLoginViewModel {

    public BaseFacebookViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    public final BroadcastChannel<UiState<AccessToken>> getLoginRequests() {
        return this.loginCallback.results;
    }

    public final void login(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        startReauthorize(activity);
    }

    public final void handleActivityResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }
}
