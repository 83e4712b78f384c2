/*
 * Maps each upstream value to its bitmap, assuming every value is a LogoLoadState.SuccessState.
 */
package app.logo.viewholder

import android.graphics.Bitmap
import app.logo.util.LogoLoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class BitmapFlow(
    private val source: Flow<Any>,
) : Flow<Bitmap> {
    override suspend fun collect(collector: FlowCollector<Bitmap>) {
        // Any other value makes the cast throw ClassCastException and ends collection.
        source.collect { value ->
            value as LogoLoadState.SuccessState
            val bitmap = value.bitmap
            collector.emit(bitmap)
        }
    }
}
