/*
 * Cold flow that limits an upstream lifecycle event stream to ON_PAUSE events, and starts a fresh
 * upstream collection on each collect call.
 */
package app.publish

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PauseEventFlow(
    private val upstream: Flow<Lifecycle.Event>
) : Flow<Lifecycle.Event> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Lifecycle.Event>) {
        upstream.collect(PauseEventCollector(collector))
    }
}
