/*
 * Copies email and password values emitted by the AuthViewModel back into the RegisterFragment's
 * input fields, one class serving both fields with the index picking which. RegisterFragment
 * creates index 0 for emailField and index 1 for passwordField in onViewCreated.
 */
package app.register;

import com.google.android.material.textfield.TextInputEditText;

import app.ext.AppExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class AutofillObserver extends Lambda implements Function1 {
    // 0: email field, 1: password field
    public final int $i$a;
    /**
     * Always a RegisterFragment; each branch casts it to reach the cached view lookup.
     */
    public final Object $this;

    @Override
    public final Object invoke(Object receiver) {
        Unit result = Unit.INSTANCE;
        switch ($i$a) {
            case 0:
                String it = (String) receiver;
                TextInputEditText fldEmail = (TextInputEditText) ((RegisterFragment) this.$this)._$_findCachedViewById(com.renbetix.mobile.R.id.fldEmail);
                Intrinsics.checkExpressionValueIsNotNull(fldEmail, "fldEmail");
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                AppExtensionsKt.setTextIfDifferent(fldEmail, it);
                return result;
            case 1:
                String it2 = (String) receiver;
                TextInputEditText fldPassword = (TextInputEditText) ((RegisterFragment) this.$this)._$_findCachedViewById(com.renbetix.mobile.R.id.fldPassword);
                Intrinsics.checkExpressionValueIsNotNull(fldPassword, "fldPassword");
                Intrinsics.checkExpressionValueIsNotNull(it2, "it");
                // FieldChangeListener index 2 sets passwordField from this field's text, the value
                // observed here, so the view and view model feed each other in a cycle.
                AppExtensionsKt.setTextIfDifferent(fldPassword, it2);
                return result;
            // Any other index throws a NullPointerException.
            default:
                throw null;
        }
    }

    public AutofillObserver(int $i$a, Object $this) {
        super(1);
        this.$i$a = $i$a;
        this.$this = $this;
    }
}
