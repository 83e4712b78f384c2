/*
 * Stateless shared validator that returns the empty-field message for null or blank text and null
 * otherwise; whitespace-only text such as "   " counts as blank.
 */
package app.ui.validation;

import android.content.Context;

import com.renbetix.mobile.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RequiredFieldValidator extends FieldValidator {
    public static final RequiredFieldValidator instance = new RequiredFieldValidator();

    @Override
    public String validate(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        return str == null || StringsKt.isBlank(str) ? context.getString(R.string.validator_error_empty_field) : null;
    }
}
