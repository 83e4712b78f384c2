/*
 * Activity, fragment and view-model helpers. Error popups and snackbars are not shown directly but
 * dispatched to the application's analyticsStore, so the application must be a PromoApplication.
 * The file also gives coroutine scopes whose failures are reported by the activity, and a generic
 * dialog that shows one message with a single button.
 */
@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.lifecycleScope
import app.popup.PopupContext
import app.popup.PopupFactory
import app.popup.ResourceSnackbarPresenter
import app.popup.SnackbarPassthrough
import com.google.android.material.snackbar.Snackbar
import com.renbetix.mobile.R
import com.talvelia.promo.PromoApplication
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus

/**
 * getApplication's cast is unchecked, so a different Application type fails with a cast error at
 * this call.
 */
fun AndroidViewModel.promoApplication(): PromoApplication = getApplication()

/**
 * The popup is handed to the store as an action; whatever consumes the store decides how it is
 * shown.
 */
private fun Activity.showPopup(popup: PopupContext) {
    (application as PromoApplication).analyticsStore.dispatch(popup)
}

fun Activity.showGeneralError() = showPopup(PopupFactory.unexpectedError)

fun Activity.showNoConnectionError() = showPopup(PopupFactory.noConnection)

/**
 * The message is a string resource shown for Snackbar.LENGTH_SHORT.
 */
fun Activity.showSnackbar(@StringRes messageRes: Int) =
    showPopup(ResourceSnackbarPresenter(messageRes, Snackbar.LENGTH_SHORT, SnackbarPassthrough.INSTANCE))

fun Fragment.showError() = showGeneralError()

/**
 * Lifecycle scope of the activity whose failures the activity shows as a popup.
 */
fun ComponentActivity.createSafeScope(): CoroutineScope = lifecycleScope + ErrorHandler(CoroutineExceptionHandler, this)

fun Fragment.showNetworkError() = showNoConnection()

suspend fun Fragment.requestPermission(permission: String): PermissionResult = checkFragmentPermission(permission)

/**
 * Work started here is cancelled when the fragment's view is destroyed.
 */
fun Fragment.requireBoundScope(): CoroutineScope = viewScope

/**
 * Shows message in the generic dialog with a single button that closes it.
 */
fun Dialog.showErrorDialog(message: String) {
    // The transparent window background lets only the layout's own background show.
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    setContentView(R.layout.dialog_generic)
    // The views a one-button message does not use get setGone; any id missing from the layout is
    // skipped by ?..
    listOf(R.id.header, R.id.image, R.id.space, R.id.negative).forEach { findViewById<View>(it)?.setGone() }
    findViewById<TextView>(R.id.message)?.apply {
        text = message
        showView()
    }
    findViewById<Button>(R.id.positive)?.apply {
        // The button label is the platform's OK string.
        setText(android.R.string.ok)
        // A tap closes the dialog; no other action runs.
        setOnClickListener { dismiss() }
        showView()
    }
    // show is called only after the content and button are set up.
    show()
}
