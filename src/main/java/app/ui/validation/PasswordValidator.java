/*
 * Stateless shared validator. Null or blank text gives the invalid-password message, and text
 * under 8 characters gives the short-password message with 8 as its argument. Anything longer
 * passes, so "abcdefgh" returns null.
 */
package app.ui.validation;

import android.content.Context;

import com.renbetix.mobile.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PasswordValidator extends FieldValidator {
    public static final PasswordValidator instance = new PasswordValidator();

    @Override
    public String validate(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (str == null || StringsKt.isBlank(str)) {
            return context.getString(R.string.validator_error_invalid_password);
        }
        if (str.length() < 8) {
            return context.getString(R.string.validator_error_short_password, 8);
        }
        return null;
    }
}
