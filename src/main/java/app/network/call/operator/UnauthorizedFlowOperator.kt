/*
 * Wraps a UiState flow so that an UnknownError state is thrown as UnauthorizedException. That
 * exception runs the not-logged-in callback, and then the parent flow is collected again from the
 * start.
 */
package app.network.call.operator

import app.ext.onEachError
import app.util.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retryWhen

class UnauthorizedFlowOperator(
    private val onUserNotLoggedIn: suspend () -> Unit
) : FlowOperator {

    @Suppress("UNCHECKED_CAST")
    override fun <T> apply(parent: Flow<UiState<out T>>): Flow<UiState<T>> {
        return (parent as Flow<UiState<T>>).onEachError { uiError ->
            if (uiError is UiState.MessageError.UnknownError) {
                throw UnauthorizedException()
            }
        }.retryWhen { cause, attempt ->
            // An unauthorized error runs the callback, then the flow is collected again
            if (cause is UnauthorizedException) {
                onUserNotLoggedIn()
                true
            } else {
                // Any other exception ends the retrying and reaches the collector.
                false
            }
        }
    }

    class UnauthorizedException : Exception()
}
