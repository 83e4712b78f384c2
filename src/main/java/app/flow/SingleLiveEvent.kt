package app.flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.launch

class SingleLiveEvent(
  private val block: suspend LiveDataScope<Any?>.() -> Unit
) : SingleEventLiveData() {

  private val observer = object : LiveDataScope<Any?> {

    override suspend fun emit(value: Any?) {
      setValue(value)
    }

    override suspend fun emitSource(source: LiveData<Any?>): DisposableHandle {
      throw IllegalStateException("not supported")
    }
  }

  /**
   * The block starts on the main thread at construction, not on first observe. setValue in emit
   * needs the main thread.
   */
  init {
    CoroutineScope(Dispatchers.Main).launch { observer.block() }
  }
}
