/*
 * Text watcher that, after each edit, asks a ValidatorDependentButton to recompute its enabled
 * state, so the button's state can follow its fields as the user types.
 */
package app.ui.validation;

import android.text.Editable;

import com.talvelia.ui.custom.input_validator.ValidatorDependentButton;

import io.intercom.android.sdk.utilities.SimpleTextWatcher;

import kotlin.jvm.internal.Intrinsics;

public final class DependentButtonWatcher extends SimpleTextWatcher {
    public final ValidatorDependentButton dependentButton;

    public DependentButtonWatcher(ValidatorDependentButton validatorDependentButton) {
        this.dependentButton = validatorDependentButton;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
        this.dependentButton.updateEnabledState();
    }
}
