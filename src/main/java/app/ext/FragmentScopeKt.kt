/*
 * Gives fragments and activities coroutine scopes with error handling, permission checks and error
 * messages. A fragment scope is the view lifecycle scope plus ScopeExceptionHandler, which sends
 * uncaught failures to showNoConnection or showGeneralError, and both forward to the host
 * activity. The permission checks ask RequestPermission for a synchronous answer first, launch the
 * system request only when none comes back, and map the awaited Boolean and the rationale flag to
 * a PermissionResult. Most helpers call requireActivity or viewLifecycleOwner, so the fragment
 * must be attached and, for scopes, have a view.
 */
@file:JvmName("FragmentScopeKt")

package app.ext

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import app.config2.isNetworkException
import com.talvelia.promo.PromoApplication
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.plus

/**
 * Built from viewLifecycleOwner, so calling it before the view exists or after it is destroyed
 * throws; each call adds a new handler bound to this fragment.
 */
fun Fragment.safeScope(): CoroutineScope = viewScope + ScopeExceptionHandler(this)

fun ComponentActivity.safeScope(): CoroutineScope = createSafeScope()

/**
 * Property form of the same call, so every read builds a fresh scope object rather than caching
 * one.
 */
val Fragment.safeScope: CoroutineScope get() = safeScope()

// Network failures show a no-connection message; other failures except cancellation are reported and shown as a general error.
private class ScopeExceptionHandler(private val fragment: Fragment) : AbstractCoroutineContextElement(
    CoroutineExceptionHandler
), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when {
            exception.isNetworkException() -> fragment.showNoConnection()
            // Reached only for failures that are not network errors; cancellations are dropped
            // silently because they mark normal coroutine shutdown.
            exception !is CancellationException -> {
                exception.reportException()
                fragment.showGeneralError()
            }
        }
    }
}

val Fragment.app: PromoApplication get() = getPromoApp(requireActivity())

val Fragment.viewScope: LifecycleCoroutineScope get() = viewLifecycleOwner.lifecycleScope

fun <I, O> Fragment.launchForResultAsync(contract: ActivityResultContract<I, O>, input: I): Deferred<O> =
    launchForResult(requireActivity(), contract, input)

suspend fun ComponentActivity.checkActivityPermission(permission: String): PermissionResult {
    val requestPermission = ActivityResultContracts.RequestPermission()
    // RequestPermission returns a synchronous result only when the permission is already held, so
    // null here means the system prompt is needed.
    val permissionGranted = requestPermission.getSynchronousResult(this, permission)?.value == true
    return if (permissionGranted) {
        PermissionResult.Granted.INSTANCE
    } else {
        val isAccepted = launchForResult(
            activity = this,
            contract = requestPermission,
            input = permission
        ).await()
        if (isAccepted) {
            PermissionResult.Granted.INSTANCE
        } else {
            // Read after the refusal: false means the app is not expected to explain and ask
            // again, which Denied records as a permanent denial.
            val isDeniedForever = !ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
            PermissionResult.Denied(isDeniedForever)
        }
    }
}

suspend fun Fragment.checkFragmentPermission(permission: String): PermissionResult {
    val requestPermission = ActivityResultContracts.RequestPermission()
    val permissionGranted = requestPermission.getSynchronousResult(requireContext(), permission)?.value == true
    return if (permissionGranted) {
        PermissionResult.Granted.INSTANCE
    } else {
        val isAccepted = launchForResultAsync(
            contract = requestPermission,
            input = permission
        ).await()
        if (isAccepted) {
            PermissionResult.Granted.INSTANCE
        } else {
            val isDeniedForever = !shouldShowRequestPermissionRationale(permission)
            PermissionResult.Denied(isDeniedForever)
        }
    }
}

fun Fragment.showGeneralError() {
    requireActivity().showGeneralError()
}

fun Fragment.showNoConnection() {
    requireActivity().showNoConnectionError()
}

fun Fragment.showSnackbar(@StringRes messageRes: Int) {
    requireActivity().showSnackbar(messageRes)
}
