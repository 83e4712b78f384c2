/*
 * Forwards every value from the source flow to the LiveData scope, finishing when the flow
 * completes.
 */
package app.util

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

private class LiveDataCollector<T>(
    private val source: Flow<T>,
) {

    suspend fun LiveDataScope<T>.invoke() {
        source.collect { value -> emit(value) }
    }

}
