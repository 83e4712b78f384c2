package app.facebook;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.FacebookActivity;

import e.d.j;
import e.d.k0.b0;
import e.d.l0.o;
import e.d.l0.p;
import e.d.l0.r;
import e.d.l0.s;
import e.d.l0.u;
import e.d.l0.v;
import e.d.n;
import e.d.y;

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
import w0.w.c.k;

/**
 * Registers its login callback with its own callback manager, starts Facebook reauthorization with
 * read permissions, and routes activity results back to that callback.
 */
public abstract class FacebookLoginViewModel extends s0.q.b {

    /**
     * startReauthorize rejects publish or manage permissions, so this list must hold read
     * permissions only.
     */
    public static final List<String> READ_PERMISSIONS = f.r(new String[]{"email", "public_profile", "user_photos"});

    public final FacebookLoginCallback loginCallback = new FacebookLoginCallback();

    /**
     * This must stay an e.d.k0.d instance. The constructor and E throw otherwise.
     */
    public final e.d.f callbackManager = new e.d.k0.d();

    public FacebookLoginViewModel(Application application) {
        super(application);
        k.e(application, "application");
        v loginManager = v.a();
        Objects.requireNonNull(loginManager);
        if (!(callbackManager instanceof e.d.k0.d)) {
            throw new j("Unexpected CallbackManager, please use the provided Factory.");
        }
        e.d.k0.d callbackManagerImpl = (e.d.k0.d) callbackManager;
        // The cast forces the nested request-code enum rather than the static map of the same name.
        int requestCode = ((e.d.k0.d.b) null).Login.f();
        s loginCallbackWrapper = new s(loginManager, loginCallback);
        Objects.requireNonNull(callbackManagerImpl);
        b0.c(loginCallbackWrapper, "callback");
        // The callback is keyed by the Login request code. E removes the same key, so the callback
        // does not outlive this view model.
        callbackManagerImpl.a.put(requestCode, loginCallbackWrapper);
    }

    @Override
    public void E() {
        v loginManager = v.a();
        e.d.f manager = callbackManager;
        Objects.requireNonNull(loginManager);
        if (!(manager instanceof e.d.k0.d)) {
            throw new j("Unexpected CallbackManager, please use the provided Factory.");
        }
        e.d.k0.d callbackManagerImpl = (e.d.k0.d) manager;
        // A static member reached through a null-typed expression, so no NullPointerException
        // occurs.
        int requestCode = ((e.d.k0.d.b) null).Login.f();
        callbackManagerImpl.a.remove(Integer.valueOf(requestCode));
    }

    /**
     * Each call builds a "rerequest" request with native-with-fallback behavior, the friends
     * audience, and a new random auth id.
     */
    public final void startReauthorize(Activity activity) {
        k.e(activity, "activity");
        v loginManager = v.a();
        Collection permissions = FacebookLoginViewModel.READ_PERMISSIONS;
        Objects.requireNonNull(loginManager);
        boolean started = false;
        // A read request must not carry publish or manage permissions.
        if (permissions != null) {
            for (String permission : (Collection<String>) permissions) {
                if (v.b(permission)) {
                    String message = String.format("Cannot pass a publish or manage permission (%s) to a request for read authorization",
                            permission);
                    throw new j(message);
                }
            }
        }
        o loginBehavior = o.NATIVE_WITH_FALLBACK;
        // A null permission collection becomes an empty set. The request gets an unmodifiable
        // copy.
        Set permissionSet = Collections.unmodifiableSet(permissions != null ? new HashSet<>(permissions) : new HashSet<>());
        e.d.l0.c audience = e.d.l0.c.FRIENDS;
        HashSet<y> loggingBehaviors = n.a_4;
        b0.e();
        String applicationId = n.c_3;
        String authId = UUID.randomUUID().toString();
        p.d request = new p.d(loginBehavior, permissionSet, audience, "rerequest", applicationId, authId);
        request.k = e.d.a.c();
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
            if (n.a()) {
                eventsLogger.a.g("fb_mobile_login_start", null, bundle);
            }
        }
        int requestCode = ((e.d.k0.d.b) null).Login.f();
        u resultCallback = new u(loginManager);
        Map<Integer, e.d.k0.d.a> staticCallbacks = e.d.k0.d.b;
        // The static map is shared by all callback managers, so access is synchronized on the
        // class. An existing entry for the code is kept, and the first registration wins.
        synchronized (e.d.k0.d.class) {
            b0.c(resultCallback, "callback");
            if (!e.d.k0.d.b.containsKey(requestCode)) {
                e.d.k0.d.b.put(requestCode, resultCallback);
            }
        }
        Intent intent = new Intent();
        HashSet<y> sdkLoggingBehaviors = n.a_4;
        b0.e();
        intent.setClass(n.i, FacebookActivity.class);
        intent.setAction(request.f.toString());
        Bundle requestBundle = new Bundle();
        requestBundle.putParcelable("request", request);
        intent.putExtra("com.facebook.LoginFragment:Request", requestBundle);
        b0.e();
        // If the activity cannot be resolved, or starting it throws ActivityNotFoundException,
        // started stays false.
        if (n.i.getPackageManager().resolveActivity(intent, 0) != null) {
            try {
                activity.startActivityForResult(intent, p.k());
                started = true;
            } catch (ActivityNotFoundException e1) {}
        }
        if (!started) {
            j error = new j("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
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
        if (n.f() && requestCode == ((e.d.k0.d.b) null).Login.f()) {
            e.d.k0.d.a callback = ((e.d.k0.d) callbackManager).a.get(requestCode);
            if (callback != null) {
                callback.a(resultCode, intent);
            } else {
                // Fall back to the callbacks registered for all callback managers.
                Integer code = requestCode;
                e.d.k0.d.a staticCallback;
                synchronized (e.d.k0.d.class) {
                    staticCallback = e.d.k0.d.b.get(code);
                }
                if (staticCallback != null) {
                    staticCallback.a(resultCode, intent);
                }
            }
        }
    }
}
