/*
 * Emits false to the given collector, resetting a boolean flag.
 */
package app.timeline

import kotlinx.coroutines.flow.FlowCollector

suspend fun clearFlag(state: FlowCollector<Boolean>) {
    state.emit(false)
}
