package app.network.call.operator;

import app.util.UiState;

import kotlinx.coroutines.flow.Flow;

/**
 * Allows to apply operators to the {Flow} of api call.
 */
public interface FlowOperator {
	/** Returns new {Flow} from applying the operator to the given {Flow}. */
	<T> Flow<UiState<T>> apply(Flow<? extends UiState<? extends T>> parent);
}
