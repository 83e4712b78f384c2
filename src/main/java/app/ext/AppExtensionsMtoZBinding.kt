@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.flowbinding.ProgressEvent
import app.flowbinding.clicks
import app.flowbinding.events
import app.flowbinding.offsetChanges
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Clicks on the view, each one felt as a keyboard tap whatever the haptic settings say.
 */
fun <T : View> T.observeHapticClicks(): Flow<T> = clicks().onEach {
    it.performHapticFeedback(
        HapticFeedbackConstants.KEYBOARD_TAP,
        HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING or HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
    )
}

/**
 * True while the bar is fully expanded, false once it starts to collapse; repeats are dropped.
 */
fun AppBarLayout.observeExpandChanges(): Flow<Boolean> = offsetChanges().map { it == 0 }.distinctUntilChanged()

fun ViewPager.pageChangeEvents(): Flow<ProgressEvent> = callbackFlow { events(this@pageChangeEvents) }
