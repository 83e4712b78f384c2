package app.ui.validation;

import android.content.Context;
import android.util.Patterns;

import com.renbetix.mobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class EmailValidator extends FieldValidator {
    public static final EmailValidator INSTANCE = new EmailValidator();
    public static final EmailValidator instance = INSTANCE;

    @Override
    public String validate(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        return str != null && Patterns.EMAIL_ADDRESS.matcher(str.trim()).matches() ? null : context.getString(R.string.validator_error_invalid_email);
    }
}
