/*
 * Base for field checks: validate returns an error message, or null when the text is acceptable.
 */
package app.ui.validation;

import android.content.Context;

public abstract class FieldValidator {
    public abstract String validate(Context context, String str);
}
