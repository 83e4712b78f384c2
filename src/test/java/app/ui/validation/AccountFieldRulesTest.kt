/*
 * Checks the field validators. Each validate call takes a context and the text, and returns null
 * when the text passes or the error message when it fails. ConfirmPasswordValidator reads a second
 * field at every call. The last test wires validators into ValidatableTextInputLayout fields
 * joined to a ValidatorDependentButton. It checks that the button is enabled only while every
 * added field passes.
 */
package app.ui.validation

import android.app.Application
import android.widget.EditText
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import com.google.android.material.textfield.TextInputEditText
import com.talvelia.ui.custom.input_validator.ValidatableTextInputLayout
import com.talvelia.ui.custom.input_validator.ValidatorDependentButton
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rules the sign-up, log-in, reset and change-password forms check their fields with.
 */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class AccountFieldRulesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun emailRules() {
        assertNull(EmailValidator.INSTANCE.validate(context, "dan@example.org"))
        // INSTANCE and instance are used interchangeably here. A plus tag, a dot in the local part
        // and a multi-part domain all pass.
        assertNull(EmailValidator.instance.validate(context, "dan.lee+promo@mail.example.co"))
        // Blank input counts as missing, not as an invalid address.
        assertEquals("This field is required.", EmailValidator.INSTANCE.validate(context, "  "))
        // Each address is passed as the assertion message, so a failure names it. The cases are a
        // missing @, a missing domain, a missing local part, a domain without a dot, and a space.
        for (wrong in listOf("dan", "dan@", "@example.org", "dan@example", "dan lee@example.org")) {
            assertEquals(wrong, "Invalid email address.", EmailValidator.INSTANCE.validate(context, wrong))
        }
    }

    @Test
    fun passwordRules() {
        // An empty password gets the generic message, not the length message. Seven characters
        // fail the length rule and eight pass.
        assertEquals("Invalid password.", PasswordValidator.instance.validate(context, ""))
        assertEquals("The password must have at least 8 characters.", PasswordValidator.instance.validate(context, "secret1"))
        assertNull(PasswordValidator.instance.validate(context, "secret12"))

        val retyped = EditText(context)
        // The validator compares the text with the EditText it holds, at the time of each call.
        // While that field is still empty the check passes.
        val confirm = ConfirmPasswordValidator(retyped)
        assertNull(confirm.validate(context, "secret12"))
        retyped.setText("secret13")
        assertEquals("Passwords do not match.", confirm.validate(context, "secret12"))
        retyped.setText("secret12")
        assertNull(confirm.validate(context, "secret12"))
        // A single space counts as an empty required field.
        assertEquals("This field is required.", RequiredFieldValidator.instance.validate(context, " "))
    }

    @Test
    fun theLogInButtonWaitsForAValidEmailAndPassword() {
        // Material text fields must be built on a context with a Material Components theme.
        val themed = ContextThemeWrapper(context, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        // Each field is a layout holding a TextInputEditText, with its validator set.
        fun input(validator: FieldValidator) = ValidatableTextInputLayout(themed).apply {
            addView(TextInputEditText(this.context))
            setValidator(validator)
        }
        val email = input(EmailValidator.instance)
        val password = input(PasswordValidator.instance)
        val button = ValidatorDependentButton(themed)
        button.addInputs(email, password)
        // With both fields empty the button starts disabled.
        assertFalse(button.isEnabled)

        email.editText!!.setText("dan@example.org")
        password.editText!!.setText("short")
        assertFalse(button.isEnabled)
        // Once validateText returns false, the layout shows the same length message as its error.
        assertFalse(ValidatableTextInputLayout.validateText(password, "short"))
        assertEquals("The password must have at least 8 characters.", password.error)

        password.editText!!.setText("secret12")
        // The button is enabled once both fields pass, and disabled again as soon as one fails.
        assertTrue(button.isEnabled)
        email.editText!!.setText("dan@")
        assertFalse(button.isEnabled)
    }
}
