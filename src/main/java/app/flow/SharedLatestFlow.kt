/*
 * Collects the upstream once per busy period, keeps its last value and hands that one value to
 * each collector; a shared count under the mutex decides who runs upstream and when the value is
 * cleared.
 */
package app.flow

import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 记录最新一个数据
 * 后续所有收集共享该数据
 */
class SharedLatestFlow<T>(private val upstream: Flow<T>) : AbstractFlow<T>() {

    /**
     * Stays null until the upstream emits and is reset to null when the count returns to zero.
     */
    var latestValue: T? = null
    private val mutex = Mutex()
    var activeCollectors = 0

    override suspend fun collectSafely(collector: FlowCollector<T>) {
        mutex.withLock {
            activeCollectors++
            if (activeCollectors == 1) {
                // Runs while the mutex is held, so an overlapping collector waits at withLock
                // until this upstream completes.
                upstream.onEach { latestValue = it }.buffer(0).collect()
            }
        }
        latestValue?.let { collector.emit(it) }
        // With two overlapping collectors the count goes 2, 1, 0, so only the last to leave clears
        // the value.
        mutex.withLock {
            activeCollectors--
            if (activeCollectors == 0) latestValue = null
        }
    }
}
