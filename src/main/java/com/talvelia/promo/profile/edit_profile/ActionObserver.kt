/*
 * Turns a view-model event that carries no data into one screen action, chosen by the mode given
 * at construction. EditProfileActivity creates one instance per event it observes. The modes open
 * the delete-account fragment, fire the Facebook connect or disconnect trigger, start
 * reauthorization, or launch the image picker.
 */
package com.talvelia.promo.profile.edit_profile

import android.content.Intent
import android.provider.MediaStore
import app.ext.*
import app.account.delete.DeleteAccountFragment

internal class ActionObserver(private val mode: Int, private val activity: EditProfileActivity) :
    (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        when (mode) {
            DELETE -> activity.showFragment(DeleteAccountFragment())

            CONNECT -> activity.screenViewModel.connectTrigger.fire()

            FACEBOOK_LOGIN -> activity.screenViewModel.startReauthorize(activity)

            DISCONNECT -> activity.screenViewModel.disconnectTrigger.fire()

            // Request code 721 is the code onActivityResult matches in order to load the picked
            // image with IntentBitmapLoader.
            GALLERY -> activity
                .startActivityForResult(
                    Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                    721
                )
            else -> throw NullPointerException()
        }
    }

    /**
     * The modes are consecutive integers from 0 to 4, and any other value reaches the else branch,
     * which throws NullPointerException.
     */
    companion object {
        const val DELETE = 0
        const val CONNECT = DELETE + 1
        const val FACEBOOK_LOGIN = CONNECT + 1
        const val DISCONNECT = FACEBOOK_LOGIN + 1
        const val GALLERY = DISCONNECT + 1
    }
}
