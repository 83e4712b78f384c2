/*
 * Runs a suspending block once on the main dispatcher as soon as the event is constructed. Each
 * value the block emits is published through setValue, and emitSource is rejected.
 */
package app.flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.launch

class SingleLiveEvent<T>(
  private val block: suspend LiveDataScope<T>.() -> Unit
) : SingleEventLiveData<T>() {

  private val observer = object : LiveDataScope<T> {

    override val latestValue: T? get() = value

    override suspend fun emit(value: T) {
      setValue(value)
    }

    override suspend fun emitSource(source: LiveData<T>): DisposableHandle {
      throw IllegalStateException("not supported")
    }
  }

  init {
    CoroutineScope(Dispatchers.Main).launch { observer.block() }
  }
}
