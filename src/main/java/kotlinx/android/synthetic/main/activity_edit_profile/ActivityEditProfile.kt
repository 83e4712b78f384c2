// Hand-written stand-in for the Kotlin Android Extensions accessors of layout activity_edit_profile.
package kotlinx.android.synthetic.main.activity_edit_profile

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.renbetix.mobile.R
import com.talvelia.ui.custom.input_validator.ValidatableTextInputLayout
import com.talvelia.ui.custom.input_validator.ValidatorDependentButton

/**
 * Each getter searches the current content view by id on every access, with no caching, so reading
 * one inside a loop repeats the search. The !! turns a missing view into a NullPointerException at
 * the place where it is read.
 */
val Activity.imgAvatar: ImageView get() = findViewById<ImageView>(R.id.imgAvatar)!!
val Activity.avatarLoader: ProgressBar get() = findViewById<ProgressBar>(R.id.avatarLoader)!!
val Activity.imgAvatarCamera: ImageView get() = findViewById<ImageView>(R.id.imgAvatarCamera)!!
val Activity.avatarOverlay: View get() = findViewById<View>(R.id.avatarOverlay)!!
val Activity.btnCancel: Button get() = findViewById<Button>(R.id.btnCancel)!!
/**
 * The save button is read as the validator-aware button type, so a layout that declares a plain
 * Button under btnSave fails here with a ClassCastException.
 */
val Activity.btnSave: ValidatorDependentButton get() = findViewById<ValidatorDependentButton>(R.id.btnSave)!!
/**
 * Both name input layouts are typed as the validating layout, not as a plain text input layout.
 */
val Activity.inputLayoutFirstName: ValidatableTextInputLayout
    get() = findViewById<ValidatableTextInputLayout>(R.id.inputLayoutFirstName)!!
val Activity.inputLayoutLastName: ValidatableTextInputLayout
    get() = findViewById<ValidatableTextInputLayout>(R.id.inputLayoutLastName)!!
val Activity.fldFirstName: EditText get() = findViewById<EditText>(R.id.fldFirstName)!!
val Activity.fldLastName: EditText get() = findViewById<EditText>(R.id.fldLastName)!!
val Activity.btnChangeEmail: Button get() = findViewById<Button>(R.id.btnChangeEmail)!!
val Activity.btnChangePassword: Button get() = findViewById<Button>(R.id.btnChangePassword)!!
val Activity.divider: View get() = findViewById<View>(R.id.divider)!!
/**
 * btnFacebook is read as a plain View, while its text label and its disconnect label are
 * TextViews.
 */
val Activity.btnFacebook: View get() = findViewById<View>(R.id.btnFacebook)!!
val Activity.txtFacebook: TextView get() = findViewById<TextView>(R.id.txtFacebook)!!
val Activity.txtFacebookDisconnect: TextView get() = findViewById<TextView>(R.id.txtFacebookDisconnect)!!
val Activity.btnDeleteAccount: Button get() = findViewById<Button>(R.id.btnDeleteAccount)!!
val Activity.loader: ProgressBar get() = findViewById<ProgressBar>(R.id.loader)!!
