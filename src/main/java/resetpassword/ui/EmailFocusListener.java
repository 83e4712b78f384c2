/*
 * Runs when the email input loses focus and receives its EditText. Only when the field holds text
 * does it report ForgotPasswordEmailEnteredEvent through the fragment's PromoReporter.
 */
package resetpassword.ui;

import android.widget.EditText;

import app.auth.forgotpassword.events.ForgotPasswordEmailEnteredEvent;
import app.ext.AppExtensionsKt;
import app.tracking.EventSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmailFocusListener extends Lambda implements Function1 {
    public final ResetPasswordFragment fragment;

    @Override
    public Object invoke(Object o) {
        EditText field = (EditText) o;
        if (!AppExtensionsKt.isEmpty(field)) {
            ResetPasswordFragment fragment = this.fragment;
            int unusedIndex = ResetPasswordFragment.UNUSED_INDEX;
            // Passes the fragment's EventSet alongside the event; UserDataLazyInit resolves that
            // set on the first read of userData.
            fragment.getAnalytics().reportOncePerSession(ForgotPasswordEmailEnteredEvent.INSTANCE,
                    (EventSet) this.fragment.userData.getValue());
        }
        return Unit.INSTANCE;
    }

    public EmailFocusListener(ResetPasswordFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
