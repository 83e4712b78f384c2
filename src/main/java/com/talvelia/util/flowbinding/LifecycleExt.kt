/*
 * Exposes Lifecycle events as a callbackFlow: each collection adds its own observer, which
 * forwards events through safeOffer and is removed when collection ends.
 */
package com.talvelia.util.flowbinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.ext.safeOffer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

fun Lifecycle.events() = callbackFlow {
    val observer = LifecycleEventObserver { _, event ->
        safeOffer(event)
    }
    addObserver(observer)
    awaitClose {
        removeObserver(observer)
    }
}
