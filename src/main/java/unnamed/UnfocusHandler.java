/*
 * A one-argument Kotlin function that, given an EditText, reports EmailEnteredEvent for kind 0 or
 * PasswordEnteredEvent for any other kind through the login fragment's auth service, but only when
 * the field holds text.
 */
package unnamed;

import android.widget.EditText;

import app.analytics.login.EmailEnteredEvent;
import app.analytics.login.PasswordEnteredEvent;
import app.auth.login.ui.LoginFragment;
import app.ext.AppExtensionsKt;

/**
 * Reports, once per session, that a login field was left filled in: kind 0 for the email, 1 for
 * the password.
 */
public final class UnfocusHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final LoginFragment fragment;

    public UnfocusHandler(int kind, LoginFragment fragment) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object field) {
        // An argument that is not an EditText fails this cast with ClassCastException.
        EditText editText = (EditText) field;
        if (!AppExtensionsKt.isEmpty(editText)) {
            // The event tracker comes from the same fragment, and reportOncePerSession decides
            // whether a repeat is sent.
            LoginFragment.getAuthService(fragment).reportOncePerSession(kind == 0 ? EmailEnteredEvent.INSTANCE : PasswordEnteredEvent.INSTANCE, LoginFragment.getEventTracker(fragment));
        }
        return kotlin.Unit.INSTANCE;
    }
}
