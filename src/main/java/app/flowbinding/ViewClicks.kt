/*
 * Emits the receiver view on each click while the flow is collected.
 */
package app.flowbinding

import android.view.View
import app.ext.safeOffer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The cast holds because the listener is set only on this receiver, which is a T.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> T.clicks(): Flow<T> = callbackFlow {
    val listener = View.OnClickListener { view ->
        safeOffer(view as T)
    }
    setOnClickListener(listener)

    awaitClose { setOnClickListener(null) }
}
