/*
 * Exposes an AppBarLayout's vertical offset changes as a cold flow of Ints, registering one
 * listener per collector.
 */
package app.flowbinding

import app.ext.safeOffer
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun AppBarLayout.offsetChanges(): Flow<Int> = callbackFlow {
    val listener = object : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            safeOffer(verticalOffset)
        }
    }
    addOnOffsetChangedListener(listener)

    // Removing the listener when collection ends keeps the bar from holding on to the closed flow.
    awaitClose { removeOnOffsetChangedListener(listener) }
}
