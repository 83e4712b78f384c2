/*
 * Reports that a registration field has been filled in, and kind chooses the event: 0 is
 * FullNameEnteredEvent, 1 is EmailEnteredEvent and 2 is PasswordEnteredEvent. Each kind first
 * tests the EditText with AppExtensionsKt.isEmpty, so an empty field reports nothing. A non-empty
 * field passes the event to reportOncePerSession on the auth repository, together with the user
 * repository. activity must be a RegisterFragment, whose static getters supply both repositories.
 */
package unnamed;

import android.widget.EditText;

import app.register.RegisterFragment;
import signup.events.EmailEnteredEvent;
import signup.events.FullNameEnteredEvent;
import signup.events.PasswordEnteredEvent;
import app.ext.AppExtensionsKt;

public final class EditTextFocusListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object activity;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object field) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    EditText editText = (EditText) field;
                    if (!AppExtensionsKt.isEmpty(editText)) {
                        // Same call shape as the other kinds; only the event instance differs.
                        RegisterFragment.getAuthRepository((RegisterFragment) this.activity).reportOncePerSession(PasswordEnteredEvent.INSTANCE, RegisterFragment.getUserRepository((RegisterFragment) this.activity));
                    }
                    return unit;
                }
                // Kinds outside 0 to 2 throw NullPointerException.
                throw null;
            }
            EditText editText = (EditText) field;
            if (!AppExtensionsKt.isEmpty(editText)) {
                RegisterFragment.getAuthRepository((RegisterFragment) this.activity).reportOncePerSession(EmailEnteredEvent.INSTANCE, RegisterFragment.getUserRepository((RegisterFragment) this.activity));
            }
            return unit;
        }
        EditText editText = (EditText) field;
        if (!AppExtensionsKt.isEmpty(editText)) {
            RegisterFragment.getAuthRepository((RegisterFragment) this.activity).reportOncePerSession(FullNameEnteredEvent.INSTANCE, RegisterFragment.getUserRepository((RegisterFragment) this.activity));
        }
        return unit;
    }

    public EditTextFocusListener(int kind, Object activity) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }
}
