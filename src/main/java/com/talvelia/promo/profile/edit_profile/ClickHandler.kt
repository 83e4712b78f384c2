/*
 * One View.OnClickListener class serves six buttons, with the mode picking what a click does. Most
 * branches do not act directly; they post or fire a view-model event, and an ActionObserver
 * registered in EditProfileActivity turns that event into the real action.
 */
package com.talvelia.promo.profile.edit_profile

import android.view.View
import app.ext.*
import app.photo.event.ProfileEvent
import kotlinx.android.synthetic.main.activity_edit_profile.*

internal class ClickHandler(private val mode: Int, private val activity: EditProfileActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            DELETE -> activity.viewModel.run {
                trackEvent(ProfileEvent.DeleteAccountClicked.INSTANCE)
                avatarChanged.post(null)
            }

            CANCEL -> activity.finish()

            SAVE -> activity.viewModel.profileEvents.fire()

            // The delete option in the photo dialog is offered only while imgAvatar is visible.
            AVATAR, AVATAR_OVERLAY -> activity.run {
                showChangePhotoDialog(imgAvatar.isVisible)
            }

            // The Facebook state is read back from the views. txtFacebookDisconnect shows after
            // updateFacebookState(true), and btnChangeEmail shows after
            // updateAccountButtons(true). If connected with the email button shown, a click posts
            // navigateBack, which fires the disconnect trigger. If connected without it, a click
            // posts avatarPicked, which fires connectTrigger. Otherwise showError starts
            // reauthorization.
            FACEBOOK -> activity.viewModel.run {
                val facebookIntegrated = activity.txtFacebookDisconnect.isVisible
                val allowRemove = activity.btnChangeEmail.isVisible


                when {
                    facebookIntegrated && allowRemove -> navigateBack.post(null)
                    facebookIntegrated && !allowRemove -> avatarPicked.post(null)
                    else -> {
                        trackEvent(ProfileEvent.ConnectFacebookClicked.INSTANCE)
                        showError.post(null)
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }

    companion object {
        const val DELETE = 0
        const val CANCEL = DELETE + 1
        const val SAVE = CANCEL + 1
        const val AVATAR = SAVE + 1
        const val AVATAR_OVERLAY = AVATAR + 1
        const val FACEBOOK = AVATAR_OVERLAY + 1
    }
}
