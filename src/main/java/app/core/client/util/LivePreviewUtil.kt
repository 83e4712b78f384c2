package app.core.client.util

import androidx.fragment.app.Fragment
import app.core.client.analytics.ScreenEventSender
import app.core.shared.events.model.EventBundle
import app.editor2.AppScreenViewModel
import app.editor2.EditorEvent
import app.ext.app
import app.ext.provideEditorManager
import app.ext.provideEditorReporter
import app.ext.reporter as screenReporter
import app.popup.PopupFactory
import com.talvelia.promo.events.Screen

/**
 * Sends events for screen, building each event list from data.
 */
fun <T> screenEventSender(screen: Screen, data: T): ScreenEventSender<T> = object : ScreenEventSender<T> {
    private val reporter = screenReporter(screen, data)

    override fun sendEvent(event: String?, bundle: (T) -> EventBundle) = reporter.report(event, bundle)
}

/**
 * The screen reporter of the host activity, shared by all its fragments.
 */
fun Fragment.reporter(): AppScreenViewModel = provideEditorReporter(this)

/**
 * The editor's project could not be shown: the user is told, and the editor closes.
 */
fun Fragment.onLoadFailed() {
    app(this).popupHost.dispatch(PopupFactory.unexpectedError)
    provideEditorManager(this).events.value = EditorEvent.ClosedEvent.INSTANCE
}
