/*
 * Runs the block on a LiveData scope, then suspends until cancelled instead of returning.
 */
package app.util

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.delay

private class EndlessLiveDataBlock<T>(
    private val block: suspend LiveDataScope<T>.() -> Unit,
) {

    suspend fun LiveDataScope<T>.invoke() {
        block()
        delay(Long.MAX_VALUE)
    }

}
