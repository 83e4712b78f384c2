/*
 * Copies each value the source flow produces into the LiveData scope until that flow completes.
 */
package app.util

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

private class LiveEventCollector<T>(
    private val source: Flow<T>,
) {

    suspend fun LiveDataScope<T>.invoke() {
        source.collect { value -> emit(value) }
    }

}
