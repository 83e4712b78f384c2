/*
 * Filters a numeric source flow, passing on only values equal to zero and dropping all others.
 */
package app.media.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ZeroFractionFlow(private val source: Flow<Any?>) : Flow<Float> {

    override suspend fun collect(collector: FlowCollector<Float>) =
        source.collect(ZeroFractionCollector(collector))

    internal class ZeroFractionCollector(private val collector: FlowCollector<Float>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Only passes on values where the fraction is exactly zero
            val offsetFraction = (value as Number).toFloat()
            if (offsetFraction == 0f) {
                // Emits the original object, so a zero that is not a Float, such as Int 0, fails
                // this cast. -0f also passes the check and is emitted as -0f.
                collector.emit(value as Float)
            }
        }
    }
}
