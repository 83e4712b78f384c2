/*
 * Emits at most one prompt. Rate-us comes first once the stored timestamp has passed, and a
 * missing key counts as 0, so it passes. Otherwise discover-web is emitted once, and its flag is
 * set before emitting.
 */
package app.myvideos

import app.ext.app
import kotlinx.coroutines.flow.FlowCollector

private suspend fun promote(vm: RateUsViewModel, emit: FlowCollector<PromptType>) {
    vm.app.appPreferences.run {
        when {
            preferences.getLong("rate_us_session", 0) < System.currentTimeMillis() ->
                emit.emit(PromptType.RATE_US)
            !discoverWebShown -> {
                discoverWebShown = true
                emit.emit(PromptType.DISCOVER_WEB)
            }
        }
    }
}
