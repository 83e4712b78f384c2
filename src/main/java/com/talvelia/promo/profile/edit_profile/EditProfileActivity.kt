/*
 * Screen for editing the profile passed in the launching intent. It fills the name fields, wires
 * each button to a ClickHandler, and routes view-model events through ActionObserver. Result
 * states come back as UiState values, which LoadingObserver, EmailChangeObserver and
 * AvatarStateObserver render. Picked or captured photos arrive in onActivityResult and go to
 * ProfilePhotoViewModel, whose bitmaps reach the avatar view. Sub-screens are fragments added over
 * fragment_container on the back stack.
 */
package com.talvelia.promo.profile.edit_profile

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.LiveData
import app.ext.*
import app.ext.BaseActivity
import app.photo.EditProfileViewModel
import app.photo.FacebookProfileViewModel
import app.photo.FileBitmapLoader
import app.photo.IntentBitmapLoader
import app.photo.ProfilePhotoViewModel
import app.photo.event.ProfileEvent
import app.profile.email.UpdateEmailFragment
import app.profile.updatepassword.UpdatePasswordFragment
import app.dialog.ActivityHolder
import app.ui.validation.RequiredFieldValidator
import com.renbetix.mobile.R
import com.renbetix.server.sync.model.auth.Profile
import com.talvelia.promo.events.AppScreen
import com.talvelia.promo.events.Screen
import com.talvelia.promo.events.event
import kotlinx.android.synthetic.main.activity_edit_profile.*
import kotlinx.android.synthetic.main.dialog_change_photo.*
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.filterNotNull

@AppScreen(screen = Screen.EDIT_PROFILE)
class EditProfileActivity : BaseActivity() {
    /**
     * Read from the launching intent once, on first access in onCreate.
     */
    val profile: Profile by lazy { Profile.fromIntentExtra(intent) }
    /**
     * A single dialog instance is reused every time the change-photo menu opens, and its content
     * and listeners are set again on each opening.
     */
    private val dialog: Dialog by lazy { Dialog(this) }

    internal val viewModel: EditProfileViewModel by lazy { activityScopeViewModel() }
    internal val screenViewModel: FacebookProfileViewModel by lazy { activityViewModel() }
    val avatarViewModel: ProfilePhotoViewModel by lazy { activityViewModel() }

    // Camera permission, request code 3
    private val permissionHelper = ActivityHolder(this, 3)

    /**
     * Bitmaps are loaded only for RESULT_OK. Code 721 is the image-picker request started by
     * ActionObserver, and code 722 loads through FileBitmapLoader. Every result, whatever its code
     * or outcome, is then also passed to screenViewModel.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        avatarViewModel.run {
            if (resultCode == Activity.RESULT_OK) {
                when (requestCode) {
                    721 -> loadBitmap(IntentBitmapLoader(this, data))

                    722 -> loadBitmap(FileBitmapLoader(this))
                }
            }
        }

        screenViewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile)

        // The names are set before the text watchers are attached below, so these initial values
        // do not reach viewModel.firstName or lastName through the watchers. The cursor is placed
        // after the last character.
        with(profile) {
            fldFirstName.setText(firstName)
            fldFirstName.setSelection(firstName.length)

            fldLastName.setText(lastName)
            fldLastName.setSelection(lastName.length)

            // The email and password buttons show only for native users, and the Facebook row
            // reflects isFacebookUser. ClickHandler later reads these visibilities to decide what
            // a Facebook click does.
            updateAccountButtons(isNativeUser)

            updateFacebookState(isFacebookUser)
        }

        btnCancel.setOnClickListener(ClickHandler(ClickHandler.CANCEL, this))
        btnSave.setOnClickListener(ClickHandler(ClickHandler.SAVE, this))
        imgAvatarCamera.setOnClickListener(ClickHandler(ClickHandler.AVATAR, this))
        avatarOverlay.setOnClickListener(ClickHandler(ClickHandler.AVATAR_OVERLAY, this))

        // Each click on the change-email button emits the view model's email as read at click
        // time. It then opens UpdateEmailFragment with that email under EMAIL_EXTRA, collected in
        // uiScope.
        EmailFlowCollector(btnChangeEmail.flowFromViewClicks(), this).filterNotNull()
            .onEach {
                UpdateEmailFragment().apply {
                    arguments = Bundle().apply { putString("EMAIL_EXTRA", it) }
                }.also { showFragment(it) }
            }
            .launchIn(uiScope)

        // The password flow works the same way for the change-password button, and it also passes
        // the view model's email under EMAIL_EXTRA.
        PasswordFlowCollector(btnChangePassword.flowFromViewClicks(), this).filterNotNull()
            .onEach {
                UpdatePasswordFragment().apply {
                    arguments = Bundle().apply { putString("EMAIL_EXTRA", it) }
                }.also { showFragment(it) }
            }
            .launchIn(uiScope)

        btnFacebook.setOnClickListener(ClickHandler(ClickHandler.FACEBOOK, this))
        btnDeleteAccount.setOnClickListener(ClickHandler(ClickHandler.DELETE, this))

        fldFirstName.onAfterTextChanged(EmailTextWatcher(EmailTextWatcher.FIRSTNAME, this))
        fldLastName.onAfterTextChanged(EmailTextWatcher(EmailTextWatcher.LASTNAME, this))

        inputLayoutFirstName.setValidator(RequiredFieldValidator.instance)
        inputLayoutLastName.setValidator(RequiredFieldValidator.instance)
        btnSave.addInputs(inputLayoutFirstName, inputLayoutLastName)


        // Each observer's mode picks its action. avatarChanged opens account deletion,
        // avatarPicked and navigateBack fire the Facebook connect and disconnect triggers,
        // showError starts reauthorization, and saveFailed opens the image picker.
        viewModel.run {
            avatarChanged.observe(ActionObserver(ActionObserver.DELETE, this@EditProfileActivity))
            avatarPicked.observe(ActionObserver(ActionObserver.CONNECT, this@EditProfileActivity))

            showError.observe(ActionObserver(ActionObserver.FACEBOOK_LOGIN, this@EditProfileActivity))

            navigateBack.observe(ActionObserver(ActionObserver.DISCONNECT, this@EditProfileActivity))
            saveState.observe(LoadingObserver(LoadingObserver.EDIT, this@EditProfileActivity))
            avatarResult.observe(AvatarStateObserver(AvatarStateObserver.EDIT, this@EditProfileActivity))
            // profileSaved is fired by the dialog's take-photo button, and the photo is taken only
            // inside the permission callback.
            profileSaved.observe {
                permissionHelper.requestPermission { avatarViewModel.takePhoto(this@EditProfileActivity) }
            }
            saveFailed.observe(ActionObserver(ActionObserver.GALLERY, this@EditProfileActivity))
        }

        screenViewModel.run {
            connectingState.observe(EmailChangeObserver(EmailChangeObserver.FACEBOOK, this@EditProfileActivity))
            disconnectingState.observe(LoadingObserver(LoadingObserver.FACEBOOK, this@EditProfileActivity))
            facebookUserBundle.observe(EmailChangeObserver(EmailChangeObserver.EDIT, this@EditProfileActivity))
        }

        // Loaded bitmaps are copied into viewModel.avatarResult, which the EDIT-mode observer
        // above then shows.
        avatarViewModel.bitmapResult.observe(AvatarStateObserver(AvatarStateObserver.PROFILE, this))


        event(ProfileEvent.EditProfileScreenViewed.INSTANCE)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Results go to permissionHelper, which serves the requestPermission call made when
        // profileSaved fires.
        permissionHelper.checkResult(requestCode, grantResults)
    }

    /**
     * A visible loader is hidden first, without leaving the screen. Next, an open fragment is
     * popped. Only after both does the activity close.
     */
    override fun onBackPressed() {
        when {
            loader.isVisible -> loader.gone()

            supportFragmentManager.backStackEntryCount > 0 -> supportFragmentManager.popBackStack()

            else -> super.onBackPressed()
        }
    }

    /**
     * Clears focus from the name fields, then adds the fragment over fragment_container.
     * addToBackStack lets onBackPressed remove it again.
     */
    internal fun showFragment(fragment: Fragment) {
        fldFirstName.clearFocus()
        fldLastName.clearFocus()
        checkContentVisible()

        supportFragmentManager.commit {
            add(R.id.fragment_container, fragment)
            addToBackStack(null)
        }
    }

    internal fun updateFacebookState(isFacebookConnected: Boolean) {
        txtFacebook.text =
            getString(if (isFacebookConnected) R.string.connected_to_facebook else R.string.connect_to_facebook)

        // This visibility is the connected flag that ClickHandler reads.
        txtFacebookDisconnect.isVisible = isFacebookConnected
    }

    internal fun updateAccountButtons(isNativeUser: Boolean) {
        btnChangeEmail.isVisible = isNativeUser
        btnChangePassword.isVisible = isNativeUser
        divider.isVisible = isNativeUser
    }


    /**
     * Logs two analytics events, then shows the shared dialog pinned to the top with no dimming.
     * Each option fires a view-model event or deletes the avatar, then dismisses the dialog.
     */
    internal fun showChangePhotoDialog(hasCustomProfile: Boolean) {
        event(ProfileEvent.ProfileImageClicked.INSTANCE)
        event(ProfileEvent.ProfileImageSubmenuDisplayed.INSTANCE)

        dialog.run {
            setContentView(R.layout.dialog_change_photo)

            btnTakePhoto.setOnClickListener {
                viewModel.profileSaved.fire()

                dismiss()
            }
            btnChooseFromLibrary.setOnClickListener {
                viewModel.saveFailed.fire()

                dismiss()
            }
            btnDelete.setOnClickListener {
                viewModel.deleteAvatar()

                dismiss()
            }

            btnDelete.isVisible = hasCustomProfile
            window?.attributes?.let { params ->
                params.gravity = Gravity.TOP
                params.y = 74.dpToPx(context)
            }
            window?.setDimAmount(0F)
        }

        dialog.show()
    }

    // LiveData observed for this activity's lifecycle.
    private fun <T> LiveData<T>.observe(observer: (T) -> Unit) = observeLiveData(this, observer)

    companion object {
        const val NO_REQUEST = 0

        /** The change-photo dialog, for the Java click listeners. */
        @JvmStatic
        fun getDialog(activity: EditProfileActivity): Dialog = activity.dialog

        @JvmStatic
        fun getViewModel(activity: EditProfileActivity): EditProfileViewModel = activity.viewModel
    }
}
