/*
 * Wraps a lifecycle event flow so that its collectors receive only ON_CREATE events, filtered
 * through LifecycleCreateFilter.
 */
package app.home

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class LifecycleCreateFlow(
    private val source: Flow<Lifecycle.Event>
) : Flow<Lifecycle.Event> by flow({
    val filter = LifecycleCreateFilter(this)
    source.collect(filter)
})
