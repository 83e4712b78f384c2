/*
 * Routes avatar bitmap states to the view model or to the screen, depending on the mode. In
 * PROFILE mode it observes avatarViewModel.bitmapResult and copies each loaded bitmap into
 * viewModel.avatarState and avatarResult. In EDIT mode it observes that avatarResult and draws it,
 * so a bitmap passes through both instances in turn.
 */
package com.talvelia.promo.profile.edit_profile

import android.graphics.Bitmap
import app.ext.*
import app.util.UiState
import app.photo.EditProfileState as AvatarState
import kotlinx.android.synthetic.main.activity_edit_profile.*

internal class AvatarStateObserver(private val mode: Int, private val activity: EditProfileActivity) :
    (UiState<*>) -> Unit {
    override fun invoke(state: UiState<*>) {
        when (mode) {
            // Only Content and MessageError are handled here, and Loading from the photo view
            // model is dropped. The EDIT-mode spinner therefore follows avatarResult alone.
            PROFILE -> when (state) {
                is UiState.Content<*> -> {
                    val bitmap = state.value as Bitmap

                    activity.viewModel.run {
                        avatarState = AvatarState.Updated(bitmap)
                        avatarResult.value = UiState.Content(bitmap)
                    }
                }
                is UiState.MessageError -> activity.showMessage(state)
            }
            EDIT -> activity.run {
                avatarLoader.isVisible = state is UiState.Loading
                imgAvatarCamera.isVisible = state !is UiState.Loading

                when (state) {
                    is UiState.Content<*> -> imgAvatar.setImageBitmap(state.value as Bitmap)

                    is UiState.MessageError -> showMessage(state)
                }
            }
            else -> throw NullPointerException()
        }
    }

    companion object {
        const val PROFILE = 0
        const val EDIT = PROFILE + 1
    }
}
