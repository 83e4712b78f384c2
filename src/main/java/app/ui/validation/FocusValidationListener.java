/*
 * On focus loss, validates the field's current text through its input layout and attaches the
 * layout's text watcher so that later edits are checked; gaining focus does nothing.
 */
package app.ui.validation;

import android.view.View;
import android.widget.EditText;

import app.ext.AppExtensionsKt;

import com.talvelia.ui.custom.input_validator.ValidatableTextInputLayout;

public final class FocusValidationListener implements View.OnFocusChangeListener {
    public final EditText editText;
    public final ValidatableTextInputLayout inputLayout;

    public FocusValidationListener(EditText editText, ValidatableTextInputLayout validatableTextInputLayout) {
        this.editText = editText;
        this.inputLayout = validatableTextInputLayout;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        if (z) {
            return;
        }
        ValidatableTextInputLayout.validateText(this.inputLayout, AppExtensionsKt.text(this.editText));
        // Removing the watcher first stops repeated focus losses from adding the same watcher more
        // than once.
        this.editText.removeTextChangedListener(this.inputLayout.textWatcher);
        this.editText.addTextChangedListener(this.inputLayout.textWatcher);
    }
}
