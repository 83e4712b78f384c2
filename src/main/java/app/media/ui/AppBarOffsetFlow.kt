/*
 * Turns each numeric app bar offset from a source flow into a fraction of the layout's total
 * scroll range. Collecting this flow collects the source, and every value goes through the inner
 * collector.
 */
package app.media.ui

import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.abs

internal class AppBarOffsetFlow constructor(
    private val source: Flow<Any?>,
    private val layout: AppBarLayout
) : Flow<Float> {

    override suspend fun collect(collector: FlowCollector<Float>) =
        source.collect(AppBarOffsetCollector(collector))

    internal inner class AppBarOffsetCollector(private val collector: FlowCollector<Float>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // abs ignores the sign, so with a total scroll range of 200 an offset of -50 gives 1 -
            // 50/200 = 0.75. A range of 0 divides by zero and yields NaN or negative infinity.
            val offsetFraction = 1f - abs((value as Number).toInt()).toFloat() / layout.totalScrollRange
            collector.emit(offsetFraction)
        }
    }
}
