/*
 * Starts one upstream collection on the main dispatcher when the object is built and fans each
 * item out to a channel per collector, so a collector sees only items pushed after it registers.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 监听上游结果再重新发射
 * 每次收集者都会收到订阅之后的新数据
 */
class SharedNextFlow<T>(private val upstream: Flow<T>) : AbstractFlow<T>() {

    /**
     * Holds one unbounded channel per active collector, guarded by the mutex so that adding or
     * removing a channel does not overlap with fan-out.
     */
    private val subscribers = mutableSetOf<Channel<T>>()
    private val mutex = Mutex()

    init {
        // offer on an unlimited channel does not suspend, so a slow collector queues items instead
        // of holding the lock.
        CoroutineScope(Dispatchers.Main).launch { upstream.collect { mutex.withLock { subscribers.forEach { schan -> schan.offer(it) } } } }
    }

    override suspend fun collectSafely(collector: FlowCollector<T>) {
        val schan = Channel<T>(Channel.UNLIMITED)
        mutex.withLock {
            subscribers += schan
        }
        // Suspends between items and emits them in arrival order.
        for (value in schan)
            collector.emit(value)
        mutex.withLock {
            subscribers -= schan
        }

    }
}
