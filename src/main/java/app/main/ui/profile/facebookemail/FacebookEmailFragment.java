/*
 * Shows an email field prefilled from the EMAIL_EXTRA argument and checked by EmailValidator,
 * which is tied to the continue button through addInputs. Continue hands the trimmed email to
 * NewPasswordFragment under the same key and puts that fragment in fragment_container on the back
 * stack. The back button pops the stack.
 */
package app.main.ui.profile.facebookemail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.google.android.material.textfield.TextInputEditText;
import com.renbetix.mobile.R;
import com.talvelia.ui.custom.input_validator.ValidatableTextInputLayout;
import com.talvelia.ui.custom.input_validator.ValidatorDependentButton;

import app.ext.BaseFragment;
import app.profile.newpassword.NewPasswordFragment;
import app.ui.validation.EmailValidator;

/**
 * First step of giving a Facebook account an email log-in: the email, prefilled with the one
 * Facebook gave ("EMAIL_EXTRA"), then NewPasswordFragment sets the password for it.
 */
public final class FacebookEmailFragment extends BaseFragment {
    public static final String EMAIL_EXTRA = "EMAIL_EXTRA";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_facebook_email, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ValidatableTextInputLayout inputLayoutEmail = view.findViewById(R.id.inputLayoutEmail);
        TextInputEditText fldEmail = view.findViewById(R.id.fldEmail);
        ValidatorDependentButton btnContinue = view.findViewById(R.id.btnContinue);
        inputLayoutEmail.setValidator(EmailValidator.INSTANCE);
        // The field is filled only on first creation, so a recreated view does not get the
        // argument written over the text it restores.
        if (savedInstanceState == null && getArguments() != null) {
            fldEmail.setText(getArguments().getString(EMAIL_EXTRA));
        }
        btnContinue.addInputs(inputLayoutEmail);
        btnContinue.setTriggerOnKeyboardDone(true);
        ((ImageButton) view.findViewById(R.id.btnBack)).setOnClickListener(v -> getParentFragmentManager().popBackStack());
        btnContinue.setOnClickListener(v -> {
            NewPasswordFragment next = new NewPasswordFragment();
            Bundle arguments = new Bundle();
            // The email is trimmed to match EmailValidator, which also checks the trimmed text.
            arguments.putString(EMAIL_EXTRA, fldEmail.getText().toString().trim());
            next.setArguments(arguments);
            // Adding the step to the back stack means back returns to this screen with the typed
            // email still in place.
            getParentFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, next)
                    .addToBackStack(null)
                    .commit();
        });
    }
}
