/*
 * Renders loading, success and error states for two operations. FACEBOOK mode observes
 * disconnectingState; on Content it shows the email and password buttons and marks Facebook as
 * disconnected. EDIT mode observes saveState and closes the screen once saving returns Content.
 */
package com.talvelia.promo.profile.edit_profile

import app.ext.*
import app.util.UiState
import kotlinx.android.synthetic.main.activity_edit_profile.*

internal class LoadingObserver(private val mode: Int, private val activity: EditProfileActivity) :
    (UiState<*>) -> Unit {
    override fun invoke(state: UiState<*>) {
        when (mode) {
            FACEBOOK -> activity.run {
                loader.isVisible = state is UiState.Loading


                when (state) {
                    is UiState.Content<*> -> {
                        updateAccountButtons(true)
                        updateFacebookState(false)
                    }
                    is UiState.MessageError -> showMessage(state)
                }
            }
            EDIT -> activity.run {
                loader.isVisible = state is UiState.Loading


                when (state) {
                    // Loading also calls checkContentVisible, as showFragment does, while the
                    // loader line above makes the loader visible.
                    UiState.Loading.INSTANCE -> checkContentVisible()

                    is UiState.Content<*> -> finish()
                    is UiState.MessageError -> showMessage(state)
                }
            }
            else -> throw NullPointerException()
        }
    }

    companion object {
        const val FACEBOOK = 0
        const val EDIT = FACEBOOK + 1
    }
}
