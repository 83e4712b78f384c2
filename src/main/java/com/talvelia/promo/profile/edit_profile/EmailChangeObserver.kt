/*
 * Renders the Facebook connect and Facebook profile states for EditProfileActivity. FACEBOOK mode
 * observes connectingState and marks the account connected on Content. EDIT mode observes
 * facebookUserBundle and opens FacebookEmailFragment with the profile's email. Both modes show the
 * loader only while Loading and show the message of a MessageError.
 */
package com.talvelia.promo.profile.edit_profile

import android.os.Bundle
import app.ext.*
import app.util.UiState
import app.facebook.UserProfile
import app.main.ui.profile.facebookemail.FacebookEmailFragment
import kotlinx.android.synthetic.main.activity_edit_profile.*

internal class EmailChangeObserver(
    private val mode: Int,
    private val activity: EditProfileActivity
) : (UiState<*>) -> Unit {
    override fun invoke(state: UiState<*>) {
        when (mode) {
            FACEBOOK -> activity.run {
                loader.isVisible = state is UiState.Loading


                when (state) {
                    is UiState.Content<*> -> {
                        updateFacebookState(true)
                    }
                    is UiState.MessageError -> showMessage(state)
                }
            }
            EDIT -> activity.run {
                loader.isVisible = state is UiState.Loading


                when (state) {
                    is UiState.Content<*> -> {
                        // The Content value must be a UserProfile, and a value of another type
                        // makes this cast throw ClassCastException. Its email is passed to the
                        // fragment under EMAIL_EXTRA.
                        val facebookProfile = state.value as UserProfile
                        showFragment(
                            FacebookEmailFragment().apply {
                                arguments =
                                    Bundle().apply { putString("EMAIL_EXTRA", facebookProfile.email) }
                            }
                        )
                    }
                    is UiState.MessageError -> showMessage(state)
                }
            }
            else -> throw NullPointerException()
        }
    }

    companion object {
        const val EDIT = 0
        const val FACEBOOK = EDIT + 1
    }
}
