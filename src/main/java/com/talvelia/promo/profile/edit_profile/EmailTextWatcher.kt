/*
 * After every change, copies the edited text of a name field into viewModel.firstName or lastName,
 * with the mode choosing which. Any other mode throws NullPointerException.
 */
package com.talvelia.promo.profile.edit_profile

import android.text.Editable

internal class EmailTextWatcher(private val mode: Int, private val activity: EditProfileActivity) :
    (Editable) -> Unit {
    override fun invoke(s: Editable) {
        when (mode) {
            FIRSTNAME -> {
                activity.viewModel.firstName = s.toString()
            }
            LASTNAME -> {
                activity.viewModel.lastName = s.toString()
            }
            else -> throw NullPointerException()
        }
    }

    companion object {
        const val FIRSTNAME = 0
        const val LASTNAME = FIRSTNAME + 1
    }
}
