package app.editor.logo

import app.editor.logo.LogoActions.LogoAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * Clicks on the "use with new videos" / "remove from new videos" item of a logo's more menu,
 * each turned into SET_DEFAULT.
 */
class LogoMoreMenuClicksFlow(private val clicks: Flow<Unit>) : Flow<LogoAction> {
    override suspend fun collect(collector: FlowCollector<LogoAction>) {
        clicks.collect { collector.emit(LogoAction.SET_DEFAULT) }
    }
}

/** Clicks on the delete item of a logo's more menu, each turned into DELETE. */
class LogoMoreMenuDeleteClicksFlow(private val clicks: Flow<Unit>) : Flow<LogoAction> {
    override suspend fun collect(collector: FlowCollector<LogoAction>) {
        clicks.collect { collector.emit(LogoAction.DELETE) }
    }
}
