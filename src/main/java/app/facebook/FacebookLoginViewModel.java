package app.facebook;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.FacebookActivity;

import com.facebook.FacebookException;
import e.d.k0.b0;
import com.facebook.login.LoginBehavior;
import e.d.l0.p;
import e.d.l0.r;
import e.d.l0.s;
import e.d.l0.u;
import com.facebook.login.LoginManager;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import w0.r.f;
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
    public static final List<String> READ_PERMISSIONS = f.r(new String[]{"email", "public_profile", "user_photos"});

    public final FacebookLoginCallback loginCallback = new FacebookLoginCallback();

    /**
     * This must stay an e.d.k0.d instance. The constructor and E throw otherwise.
     */
    public final com.facebook.CallbackManager callbackManager = new com.facebook.internal.CallbackManagerImpl();

    public FacebookLoginViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        LoginManager loginManager = LoginManager.getInstance();
        Objects.requireNonNull(loginManager);
        if (!(callbackManager instanceof com.facebook.internal.CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        com.facebook.internal.CallbackManagerImpl callbackManagerImpl = (com.facebook.internal.CallbackManagerImpl) callbackManager;
        // The cast forces the nested request-code enum rather than the static map of the same name.
        int requestCode = ((com.facebook.internal.CallbackManagerImpl.b) null).Login.f();
        s loginCallbackWrapper = new s(loginManager, loginCallback);
        Objects.requireNonNull(callbackManagerImpl);
        b0.c(loginCallbackWrapper, "callback");
        // The callback is keyed by the Login request code. E removes the same key, so the callback
        // does not outlive this view model.
        callbackManagerImpl.a.put(requestCode, loginCallbackWrapper);
    }

    @Override
    public void E() {
        LoginManager loginManager = LoginManager.getInstance();
        com.facebook.CallbackManager manager = callbackManager;
        Objects.requireNonNull(loginManager);
        if (!(manager instanceof com.facebook.internal.CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        com.facebook.internal.CallbackManagerImpl callbackManagerImpl = (com.facebook.internal.CallbackManagerImpl) manager;
        // A static member reached through a null-typed expression, so no NullPointerException
        // occurs.
        int requestCode = ((com.facebook.internal.CallbackManagerImpl.b) null).Login.f();
        callbackManagerImpl.a.remove(Integer.valueOf(requestCode));
    }

    /**
     * Each call builds a "rerequest" request with native-with-fallback behavior, the friends
     * audience, and a new random auth id.
     */
    public final void startReauthorize(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        LoginManager loginManager = LoginManager.getInstance();
        Collection permissions = FacebookLoginViewModel.READ_PERMISSIONS;
        Objects.requireNonNull(loginManager);
        boolean started = false;
        // A read request must not carry publish or manage permissions.
        if (permissions != null) {
            for (String permission : (Collection<String>) permissions) {
                if (LoginManager.b(permission)) {
                    String message = String.format("Cannot pass a publish or manage permission (%s) to a request for read authorization",
                            permission);
                    throw new FacebookException(message);
                }
            }
        }
        LoginBehavior loginBehavior = LoginBehavior.NATIVE_WITH_FALLBACK;
        // A null permission collection becomes an empty set. The request gets an unmodifiable
        // copy.
        Set permissionSet = Collections.unmodifiableSet(permissions != null ? new HashSet<>(permissions) : new HashSet<>());
        com.facebook.login.DefaultAudience audience = com.facebook.login.DefaultAudience.FRIENDS;
        HashSet<LoggingBehavior> loggingBehaviors = FacebookSdk.a_4;
        b0.e();
        String applicationId = FacebookSdk.c_3;
        String authId = UUID.randomUUID().toString();
        p.d request = new p.d(loginBehavior, permissionSet, audience, "rerequest", applicationId, authId);
        request.k = com.facebook.AccessToken.c();
        b0.c(activity, "activity");
        r loginLogger = e.d.i0.a.a(activity);
        if (loginLogger != null) {
            Bundle bundle = r.b(request.j);
            try {
                JSONObject extras = new JSONObject();
                extras.put("login_behavior", request.f.toString());
                extras.put("request_code", p.k());
                extras.put("permissions", TextUtils.join(",", request.g));
                extras.put("default_audience", request.h.toString());
                extras.put("isReauthorize", request.k);
                String facebookVersion = loginLogger.c;
                if (facebookVersion != null) {
                    extras.put("facebookVersion", facebookVersion);
                }
                bundle.putString("6_extras", extras.toString());
            } catch (JSONException e1) {}
            e.d.h0.v eventsLogger = loginLogger.a;
            Objects.requireNonNull(eventsLogger);
            if (FacebookSdk.a()) {
                eventsLogger.a.g("fb_mobile_login_start", null, bundle);
            }
        }
        int requestCode = ((com.facebook.internal.CallbackManagerImpl.b) null).Login.f();
        u resultCallback = new u(loginManager);
        Map<Integer, com.facebook.internal.CallbackManagerImpl.a> staticCallbacks = com.facebook.internal.CallbackManagerImpl.b;
        // The static map is shared by all callback managers, so access is synchronized on the
        // class. An existing entry for the code is kept, and the first registration wins.
        synchronized (com.facebook.internal.CallbackManagerImpl.class) {
            b0.c(resultCallback, "callback");
            if (!com.facebook.internal.CallbackManagerImpl.b.containsKey(requestCode)) {
                com.facebook.internal.CallbackManagerImpl.b.put(requestCode, resultCallback);
            }
        }
        Intent intent = new Intent();
        HashSet<LoggingBehavior> sdkLoggingBehaviors = FacebookSdk.a_4;
        b0.e();
        intent.setClass(FacebookSdk.i, FacebookActivity.class);
        intent.setAction(request.f.toString());
        Bundle requestBundle = new Bundle();
        requestBundle.putParcelable("request", request);
        intent.putExtra("com.facebook.LoginFragment:Request", requestBundle);
        b0.e();
        // If the activity cannot be resolved, or starting it throws ActivityNotFoundException,
        // started stays false.
        if (FacebookSdk.i.getPackageManager().resolveActivity(intent, 0) != null) {
            try {
                activity.startActivityForResult(intent, p.k());
                started = true;
            } catch (ActivityNotFoundException e1) {}
        }
        if (!started) {
            FacebookException error = new FacebookException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
            // The failure is reported to the login manager before it is thrown, so callers must
            // handle j as well.
            loginManager.c(activity, p.e_2.b.ERROR, null, error, false, request);
            throw error;
        }
    }

    /**
     * Only the Login request code is handled. The instance callback comes first, then the shared
     * static one, and other codes are ignored.
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (FacebookSdk.f() && requestCode == ((com.facebook.internal.CallbackManagerImpl.b) null).Login.f()) {
            com.facebook.internal.CallbackManagerImpl.a callback = ((com.facebook.internal.CallbackManagerImpl) callbackManager).a.get(requestCode);
            if (callback != null) {
                callback.a(resultCode, intent);
            } else {
                // Fall back to the callbacks registered for all callback managers.
                Integer code = requestCode;
                com.facebook.internal.CallbackManagerImpl.a staticCallback;
                synchronized (com.facebook.internal.CallbackManagerImpl.class) {
                    staticCallback = com.facebook.internal.CallbackManagerImpl.b.get(code);
                }
                if (staticCallback != null) {
                    staticCallback.a(resultCode, intent);
                }
            }
        }
    }
}
