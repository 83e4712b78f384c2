/*
 * Helpers that turn view, layout and lifecycle callbacks into flows, adjust views, and launch
 * activity-result contracts from coroutines. Each callbackFlow adds its listener when collection
 * starts and removes or clears it in awaitClose when collection stops, so nothing is shared
 * between collections. The click flows use the view's single click-listener slot, so the latest
 * collector replaces any earlier one. launchForResult uses one counter shared by all calls for its
 * registry keys, and it installs its completion handler before it launches.
 */
@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.HorizontalScrollView
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import app.util.ClickableLinkSpan
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Makes the first occurrence of text inside the string clickable; nothing happens when the text
 * is not found.
 */
fun applyClickableSpan(spannable: SpannableString, text: String, onClick: () -> Unit) {
    // indexOf returns only the first match, or -1 when the text is absent. For "Read terms" and
    // "terms", start is 5 and the span covers indices 5 until 10.
    val start = spannable.indexOf(text)
    if (start >= 0) {
        // With EXCLUSIVE_EXCLUSIVE, text inserted later at either edge does not join the span.
        spannable.setSpan(ClickableLinkSpan(onClick), start, start + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Emits the view on every click while collected; collecting replaces the view's click listener.
 */
fun <V : View> V.clicks(): Flow<V> = callbackFlow {
    // offer does not suspend inside the UI callback, so a click that finds the buffer full is
    // dropped. A closed channel also drops it.
    setOnClickListener { offer(this@clicks) }
    // Clearing sets the listener to null, which also removes any listener other code set while
    // this flow was collected.
    awaitClose { setOnClickListener(null) }
}

/**
 * This uses the same single listener slot as clicks, so collecting both on one view leaves only
 * the latest active.
 */
fun View.clicksFlow(): Flow<Unit> = callbackFlow {
    setOnClickListener { offer(Unit) }
    awaitClose { setOnClickListener(null) }
}

/**
 * Emits the view's bounds after each layout pass that changed them.
 */
fun layoutChangeFlow(view: View): Flow<Rect> = callbackFlow {
    // The four old-bound parameters are ignored. The emitted Rect is in the parent's coordinates.
    val listener = View.OnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->
        offer(Rect(left, top, right, bottom))
    }
    // The listener is added rather than set, so several collectors can coexist, and each removes
    // only its own.
    view.addOnLayoutChangeListener(listener)
    awaitClose { view.removeOnLayoutChangeListener(listener) }
}

fun Lifecycle.lifecycleEvents(): Flow<Lifecycle.Event> = callbackFlow {
    // A newly added observer is first sent the events that bring it up to the lifecycle's current
    // state, so collection begins with those catch-up events.
    val observer = LifecycleEventObserver { _, event -> offer(event) }
    addObserver(observer)
    awaitClose { removeObserver(observer) }
}

fun Lifecycle.events(): Flow<Lifecycle.Event> = lifecycleEvents()

/**
 * applyDimension multiplies by the display density and toInt truncates: 3 dp at density 2.625 is
 * 7.875, which gives 7 px.
 */
fun Int.dpToPx(context: Context): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics).toInt()

/**
 * Passing this as root gives the layout's parameters from this group. When attachToRoot is true,
 * the returned view is this group, not the inflated one.
 */
fun ViewGroup.inflateView(layoutRes: Int, attachToRoot: Boolean): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

/**
 * This expects the scroll view's first child to be a ViewGroup that holds the tab views in order;
 * the cast throws otherwise.
 */
fun getTabViewAt(tabs: HorizontalScrollView, position: Int): View =
    (tabs.getChildAt(0) as ViewGroup).getChildAt(position)

fun getViewTreeObserver(activity: Activity): ViewTreeObserver = activity.window.decorView.viewTreeObserver

/**
 * INVISIBLE keeps the view's space in the layout, unlike isVisible's setter, which uses GONE.
 */
fun View.invisible(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

/**
 * The getter counts both INVISIBLE and GONE as not visible.
 */
var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    @JvmName("setVisibleProperty")
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

/**
 * The view only provides the window token. The result tells whether the input method manager took
 * the request.
 */
fun Context.hideKeyboard(view: View): Boolean =
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)

fun EditText.isEmpty(): Boolean = text.isNullOrEmpty()

/**
 * The array receives x and then y of the view's top-left corner on screen.
 */
fun View.locationOnScreen(): Point {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return Point(location[0], location[1])
}

fun finishWithResult(activity: Activity, resultCode: Int) {
    // The result is set before finish, so the caller receives it.
    activity.setResult(resultCode)
    activity.finish()
}

/**
 * The view is disabled while the block runs and enabled again afterwards, also when it fails.
 */
suspend fun <T> View.disableWhile(block: suspend () -> T): T {
    // The finally block re-enables the view even when the block throws or the coroutine is
    // cancelled.
    isEnabled = false
    try {
        return block()
    } finally {
        isEnabled = true
    }
}

suspend fun <T> disableDuring(view: View, block: suspend () -> T): T = view.disableWhile(block)

/**
 * viewLifecycleOwner throws when the fragment has no view, so call this only while its view
 * exists.
 */
fun Fragment.getViewScope(): LifecycleCoroutineScope = viewLifecycleOwner.lifecycleScope

/**
 * getAndIncrement gives each registration its own key: "launchForResult#0", then
 * "launchForResult#1", and so on.
 */
private val resultKeys = AtomicInteger()

/**
 * Launches the contract from the activity's result registry. The Deferred completes with the
 * result; the registration is dropped once it completes or is cancelled.
 */
fun <I, O> launchForResult(activity: ComponentActivity, contract: ActivityResultContract<I, O>, input: I): Deferred<O> {
    val result = CompletableDeferred<O>()
    // register is called on the registry directly, without a lifecycle owner, so the registration
    // is not tied to the activity's lifecycle.
    val launcher = activity.activityResultRegistry.register(
        "launchForResult#" + resultKeys.getAndIncrement(),
        contract,
        ResultCallback(result)
    )
    // The completion handler is installed before launch, so any completion of the Deferred,
    // including cancellation, passes its cause to the action built on this launcher.
    result.invokeOnCompletion { cause -> ScopeCancelAction(launcher).invoke(cause) }
    launcher.launch(input)
    return result
}

@JvmName("launchForResultFromActivity")
fun <I, O> ComponentActivity.launchForResult(contract: ActivityResultContract<I, O>, input: I): Deferred<O> =
    launchForResult(this, contract, input)

/**
 * The contract runs through the host activity's registry; requireActivity throws when the fragment
 * is detached.
 */
fun <I, O> Fragment.launchForResult(contract: ActivityResultContract<I, O>, input: I): Deferred<O> =
    launchForResult(requireActivity(), contract, input)

@JvmName("launchForResultFromFragment")
fun <I, O> launchForResult(fragment: Fragment, contract: ActivityResultContract<I, O>, input: I): Deferred<O> =
    fragment.launchForResult(contract, input)
