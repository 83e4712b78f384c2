/*
 * When enabled, waits through delayFor(2000) and then emits a single Unit; when disabled, emits
 * nothing.
 */
package app.onboarding.flow

import app.ext.delayFor
import kotlinx.coroutines.flow.FlowCollector

internal class DelayedEmitAction:suspend (FlowCollector<Unit>, Boolean)->Unit {
  override suspend fun invoke(collector: FlowCollector<Unit>, enabled:Boolean){
    if(!enabled) return
    delayFor(2000)
    collector.emit(Unit)
  }
}
