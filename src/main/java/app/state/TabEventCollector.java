/*
 * Forwards each TabEvent to the wrapped downstream collector. It returns COROUTINE_SUSPENDED when
 * that collector suspends, so the caller suspends too, and Unit once emission has completed.
 */
package app.state;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class TabEventCollector implements FlowCollector<TabEvent> {
	public final FlowCollector<? super TabEvent> collector;

	@Override
	public final Object emit(TabEvent value, Continuation continuation) {
		Object object = collector.emit(value, continuation);
		if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return object;
		}
		return Unit.INSTANCE;
	}

	public TabEventCollector(FlowCollector collector) {
		this.collector = collector;
	}
}
