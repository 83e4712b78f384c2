/*
 * Emits each value of the source flow into the LiveData scope and returns once the flow completes.
 */
package app.util

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

private class EndlessLiveDataCollector<T>(
    private val source: Flow<T>,
) {

    suspend fun LiveDataScope<T>.invoke() {
        source.collect { value -> emit(value) }
    }

}
