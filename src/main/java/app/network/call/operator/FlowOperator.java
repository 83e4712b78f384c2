package app.network.call.operator;

import app.util.UiState;

import l0.a.f2.f;

/**
 * Allows to apply operators to the {Flow} of api call.
 */
public interface FlowOperator {
	/** Returns new {Flow} from applying the operator to the given {Flow}. */
	<T> f<UiState<T>> apply(f<? extends UiState<? extends T>> parent);
}
