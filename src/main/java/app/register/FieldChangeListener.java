/*
 * Pushes the text of the name, email and password fields into the shared AuthViewModel after each
 * edit, one class serving all three with the index picking the field. Name and password set the
 * view model's fields directly, while email goes through setEmailText.
 */
package app.register;

import android.text.Editable;

import app.auth.AuthViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class FieldChangeListener extends Lambda implements Function1 {
    // 0: name field, 1: email field, 2: password field
    public final int $i$a;
    public final Object $this;

    @Override
    public final Object invoke(Object receiver) {
        Unit result = Unit.INSTANCE;
        switch ($i$a) {
            case 0:
                Editable it = (Editable) receiver;
                AuthViewModel formViewModel = RegisterFragment.getFormViewModel((RegisterFragment) this.$this);
                // Editable is mutable, so toString takes a snapshot of the text at this moment.
                String obj = it.toString();
                Objects.requireNonNull(formViewModel);
                Intrinsics.checkParameterIsNotNull(obj, "text");
                // In RegisterFragment nothing observes fullNameField back into the view, unlike
                // email and password.
                formViewModel.fullNameField.setValue(obj);
                return result;
            case 1:
                Editable it2 = (Editable) receiver;
                RegisterFragment.getFormViewModel((RegisterFragment) this.$this).setEmailText(it2.toString());
                return result;
            case 2:
                Editable it3 = (Editable) receiver;
                AuthViewModel formViewModel2 = RegisterFragment.getFormViewModel((RegisterFragment) this.$this);
                String obj2 = it3.toString();
                Objects.requireNonNull(formViewModel2);
                Intrinsics.checkParameterIsNotNull(obj2, "text");
                // passwordField is also observed by AutofillObserver index 1, which writes the
                // value back to fldPassword.
                formViewModel2.passwordField.setValue(obj2);
                return result;
            // Any other index throws a NullPointerException.
            default:
                throw null;
        }
    }

    public FieldChangeListener(int $i$a, Object $this) {
        super(1);
        this.$i$a = $i$a;
        this.$this = $this;
    }
}
