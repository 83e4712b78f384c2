/*
 * Registers its updater on each input it is given, so every text or validator change in any input
 * reruns updateEnabledState. That method enables the button only when isValid passes for every
 * input. Optionally, the keyboard Done action on the last input's edit text re-checks validity and
 * clicks the button when it passes.
 */
package com.talvelia.ui.custom.input_validator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A button that is enabled only while every input it depends on passes its validator.
 */
public class ValidatorDependentButton extends AppCompatButton {
    private final List<ValidatableTextInputLayout> inputs = new ArrayList<>();
    private boolean triggerOnKeyboardDone;
    private final Runnable updater = new Runnable() {
        @Override
        public void run() {
            updateEnabledState();
        }
    };

    public ValidatorDependentButton(Context context) {
        super(context);
    }

    public ValidatorDependentButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ValidatorDependentButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addInput(ValidatableTextInputLayout input) {
        // Null and repeated inputs are ignored, so the updater is registered once per input.
        if (input == null || inputs.contains(input)) {
            return;
        }
        inputs.add(input);
        input.addOnInputChangedListener(updater);
        // Rebinds after each add so that Done handling reaches the input that is now last; if
        // setTriggerOnKeyboardDone was called first, nothing is bound until an input arrives.
        bindKeyboardDone();
        updateEnabledState();
    }

    public void addInputs(ValidatableTextInputLayout... newInputs) {
        for (ValidatableTextInputLayout input : newInputs) {
            addInput(input);
        }
    }

    public void setInputs(ValidatableTextInputLayout[] newInputs) {
        inputs.clear();
        addInputs(newInputs);
        updateEnabledState();
    }

    public List<ValidatableTextInputLayout> getInputs() {
        return inputs;
    }

    public void setTriggerOnKeyboardDone(boolean trigger) {
        this.triggerOnKeyboardDone = trigger;
        bindKeyboardDone();
    }

    public void updateEnabledState() {
        // An empty list leaves valid true, so a button with no inputs is enabled; the loop stops
        // at the first input that fails.
        boolean valid = true;
        for (ValidatableTextInputLayout input : inputs) {
            if (!input.isValid()) {
                valid = false;
                break;
            }
        }
        setEnabled(valid);
    }

    private void bindKeyboardDone() {
        if (!triggerOnKeyboardDone || inputs.isEmpty()) {
            return;
        }
        EditText lastField = inputs.get(inputs.size() - 1).getEditText();
        if (lastField == null) {
            return;
        }
        lastField.setOnEditorActionListener((view, actionId, event) -> {
            // Other editor actions pass through; Done is consumed even when the button stays
            // disabled.
            if (actionId != EditorInfo.IME_ACTION_DONE) {
                return false;
            }
            // Re-checks at the moment of Done, so the click depends on the current text rather
            // than the last recorded state.
            updateEnabledState();
            if (isEnabled()) {
                performClick();
            }
            return true;
        });
    }
}
