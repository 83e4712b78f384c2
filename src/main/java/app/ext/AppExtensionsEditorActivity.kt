@file:JvmName("AppExtensionsKt")
@file:JvmMultifileClass

package app.ext

import android.transition.TransitionInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.renbetix.mobile.R

fun FragmentActivity.navigateTo(fragment: Fragment, addToBackstack: Boolean = false, enterAnimation: Int? = null) {
    if (enterAnimation != null) {
        fragment.enterTransition = TransitionInflater.from(this).inflateTransition(enterAnimation)
    }
    val transaction = supportFragmentManager.beginTransaction()
        .replace(R.id.fragment_container, fragment)
    if (addToBackstack) {
        transaction.addToBackStack(null)
    }
    transaction.commit()
}
