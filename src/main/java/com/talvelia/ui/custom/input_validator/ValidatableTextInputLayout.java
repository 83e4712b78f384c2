/*
 * Text changes reach two watchers. Once the public textWatcher is attached to an edit text, it
 * runs validateText on each edit and so shows or clears the error. watchEditText attaches the
 * private changeWatcher only after a change listener has been registered; that watcher records
 * lastText and runs the listeners, which is how a ValidatorDependentButton re-checks isValid.
 */
package com.talvelia.ui.custom.input_validator;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import app.ui.validation.FieldValidator;

/**
 * A text input that checks its text with a FieldValidator. The error shows only after
 * validateText; isValid checks quietly, for the buttons that depend on this input.
 */
public class ValidatableTextInputLayout extends TextInputLayout {
    /**
     * When null, every text passes.
     */
    public FieldValidator validator;
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            validateText(ValidatableTextInputLayout.this, s.toString());
        }
    };
    /**
     * The same runnable may be registered more than once, and each registration runs.
     */
    private final List<Runnable> changeListeners = new ArrayList<>();
    private final TextWatcher changeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            lastText = s.toString();
            notifyChanged();
        }
    };
    private EditText watchedEditText;
    /**
     * Used as the text only while no EditText is present.
     */
    private String lastText = "";

    public ValidatableTextInputLayout(Context context) {
        super(context);
    }

    public ValidatableTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ValidatableTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setValidator(FieldValidator validator) {
        this.validator = validator;
        // Listeners are told about a validator change too, since isValid may now give a different
        // answer.
        notifyChanged();
    }

    /**
     * Shows the validator's message for text, or clears it; true when the text passes.
     */
    public static boolean validateText(ValidatableTextInputLayout layout, String text) {
        // A null text is stored as empty, but the validator still receives the original null.
        layout.lastText = text == null ? "" : text;
        String error = layout.validator == null ? null : layout.validator.validate(layout.getContext(), text);
        layout.setError(error);
        // Turning error display off when the text is valid removes the error text and the space it
        // took.
        layout.setErrorEnabled(error != null);
        return error == null;
    }

    public boolean validate() {
        return validateText(this, currentText());
    }

    public boolean isValid() {
        // Never changes the error shown, so listeners can call it without touching the UI.
        return validator == null || validator.validate(getContext(), currentText()) == null;
    }

    public String currentText() {
        EditText editText = getEditText();
        if (editText != null) {
            return editText.getText().toString();
        }
        return lastText;
    }

    public void addOnInputChangedListener(Runnable listener) {
        changeListeners.add(listener);
        watchEditText();
    }

    private void watchEditText() {
        EditText editText = getEditText();
        // When the EditText is replaced, the watcher moves to the new one, so only one EditText
        // feeds the listeners; the same one is never bound twice.
        if (editText != null && editText != watchedEditText) {
            if (watchedEditText != null) {
                watchedEditText.removeTextChangedListener(changeWatcher);
            }
            watchedEditText = editText;
            editText.addTextChangedListener(changeWatcher);
        }
    }

    @Override
    public void addView(android.view.View child, int index, android.view.ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // The superclass constructor adds views before this class's fields are set.
        if (changeListeners != null && !changeListeners.isEmpty()) {
            // An EditText added after listeners already exist gets the change watcher here.
            watchEditText();
        }
    }

    private void notifyChanged() {
        // Runs over a copy, so a listener may register other listeners while it runs.
        for (Runnable listener : new ArrayList<>(changeListeners)) {
            listener.run();
        }
    }
}
