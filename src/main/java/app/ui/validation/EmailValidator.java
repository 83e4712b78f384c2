/*
 * Returns null for a valid email, or else a localized error message. Null or blank input gets the
 * empty-field message, and anything else is trimmed before it is matched.
 */
package app.ui.validation;

import android.content.Context;

import com.renbetix.mobile.R;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EmailValidator extends FieldValidator {
    public static final EmailValidator instance = new EmailValidator();
    public static final EmailValidator INSTANCE = instance;

    private static final Pattern EMAIL = Pattern.compile(
            "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");

    @Override
    public String validate(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (str == null || StringsKt.isBlank(str)) {
            return context.getString(R.string.validator_error_empty_field);
        }
        if (!EMAIL.matcher(str.trim()).matches()) {
            return context.getString(R.string.validator_error_invalid_email);
        }
        return null;
    }
}
