/*
 * Validates a password against a second field in order: blank, then length, then match. It returns
 * an error message, or null when the password is valid.
 */
package app.ui.validation;

import android.content.Context;
import android.widget.EditText;

import app.ext.AppExtensionsKt;

import com.renbetix.mobile.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ConfirmPasswordValidator extends FieldValidator {
    public final EditText confirmField;

    public ConfirmPasswordValidator(EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "second");
        this.confirmField = editText;
    }

    @Override
    public String validate(Context context, String str) {
        int i;
        Intrinsics.checkNotNullParameter(context, "context");
        if (str == null || StringsKt.isBlank(str)) {
            i = R.string.validator_error_invalid_password;
        } else {
            if (str.length() < 8) {
                // Text under 8 characters, such as "abc", gets the short-password message
                // formatted with 8.
                return context.getString(R.string.validator_error_short_password, 8);
            }
            // Passes when both texts are equal, or while the confirm field is still empty. For
            // example, "abcdefgh" with confirm "" passes, and with confirm "abcdefgx" it gives the
            // mismatch message.
            if (Intrinsics.areEqual(str, AppExtensionsKt.text(this.confirmField)) || !(AppExtensionsKt.text(this.confirmField).length() > 0)) {
                return null;
            }
            i = R.string.validator_error_passwords_do_not_match;
        }
        return context.getString(i);
    }
}
