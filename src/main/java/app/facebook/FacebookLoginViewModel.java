package app.facebook;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.facebook.login.LoginManager;
import com.facebook.FacebookSdk;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registers its login callback with its own callback manager, starts Facebook reauthorization with
 * read permissions, and routes activity results back to that callback.
 */
public abstract class FacebookLoginViewModel extends androidx.lifecycle.AndroidViewModel {

    /**
     * startReauthorize rejects publish or manage permissions, so this list must hold read
     * permissions only.
     */
    public static final List<String> READ_PERMISSIONS = CollectionsKt.listOf(new String[]{"email", "public_profile", "user_photos"});

    public final FacebookLoginCallback loginCallback = new FacebookLoginCallback();

    /**
     * This must stay a CallbackManagerImpl instance. The constructor and onCleared throw otherwise.
     */
    public final com.facebook.CallbackManager callbackManager = new com.facebook.internal.CallbackManagerImpl();

    public FacebookLoginViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // The callback is keyed by the Login request code. onCleared removes the same key, so the callback
        // does not outlive this view model.
        LoginManager.getInstance().registerCallback(callbackManager, loginCallback);
    }

    @Override
    public void onCleared() {
        LoginManager.getInstance().unregisterCallback(callbackManager);
    }

    /**
     * Each call builds a "rerequest" request with native-with-fallback behavior, the friends
     * audience, and a new random auth id.
     */
    public final void startReauthorize(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A read request must not carry publish or manage permissions; a failed start is reported
        // to the login manager and thrown.
        LoginManager.getInstance().logInWithReadPermissions(activity, FacebookLoginViewModel.READ_PERMISSIONS);
    }

    /**
     * Only the Login request code is handled. The instance callback comes first, then the shared
     * static one, and other codes are ignored.
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (FacebookSdk.isInitialized() && requestCode == com.facebook.internal.CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            callbackManager.onActivityResult(requestCode, resultCode, intent);
        }
    }
}
