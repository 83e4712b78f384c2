/*
 * Wraps a PlayerState flow and passes every value through except FlagState values whose value is
 * true. FlagState with false and all other states reach the collector unchanged.
 */
package app.editor.preview

import app.promo.js.PlayerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterNotFlow(
    private val upstream: Flow<PlayerState>
) : Flow<PlayerState> {
    override suspend fun collect(collector: FlowCollector<PlayerState>) {
        upstream.collect(
            object : FlowCollector<PlayerState> {
                override suspend fun emit(value: PlayerState) {
                    if (value !is PlayerState.FlagState || !value.value)
                        collector.emit(value)
                }
            }
        )
    }
}
