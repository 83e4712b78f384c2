/*
 * Routes events to the trackers whose type matches each event's reporter type. At construction it
 * starts two collections on a Default-dispatcher scope that keep each tracker's user and consent
 * flag in sync. The once-per-session path records a key in the caller's session set so that
 * repeats are skipped.
 */
package app.reporting3

import app.consent.state.ConsentInfo
import app.cache.prefs.PrefCache
import app.config2.getStateOrDefault
import app.ext.collectIn
import app.ext.createScope
import app.ext.mergeFlows
import app.tracking.EventList
import app.tracking.EventSet
import app.tracking.Tracker
import app.tracking.TrackAction
import com.renbetix.server.sync.model.auth.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlin.coroutines.CoroutineContext

/**
 * Passes the current user and the personalization consent to every reporter.
 */
class PromoReporter(private val reporters: List<Tracker>, userStore: PrefCache<User>, consentStore: PrefCache<ConsentInfo>) : CoroutineScope {
  /**
   * coroutineContext delegates to this scope, so the collections started in init run in its
   * context.
   */
  private val scope = createScope(Dispatchers.Default)
  override val coroutineContext: CoroutineContext
    get() = scope.coroutineContext

  init {
    // User sync: current value, then updates
    mergeFlows(flowOf(userStore.get()), userStore.flow()).collectIn(this) { user ->
      reporters.forEach {
        it.setUser(user)
      }
    }

    // Personalization sync: current value, then updates
    ConsentDecisionFlow(mergeFlows(flowOf(consentStore.getStateOrDefault()), consentStore.flow())).collectIn(this) { personalized ->
      reporters.forEach {
        it.setLoggedIn(personalized)
      }
    }
  }

  fun dispatchBundle(bundle: EventList) {
    bundle.events.forEach { (reporterType, event) ->
      reporters.filter { it.type == reporterType }.forEach {
        it.track(event)
      }
    }
  }

  fun reportOncePerSession(bundle: EventList, session: EventSet) {
    // Dispatch each event at most once per session and reporter type
    bundle.events.forEach { (reporterType, event) ->
      reporters.filter { it.type == reporterType }.forEach {
        // The key joins the tracker type name and the event name; for example, type A with event
        // open gives Aopen.
        val sessionEventName = it.type.name + event.name
        val trackAction = TrackAction(it, event)
        if (!session.names.contains(sessionEventName)) {
          session.names.add(sessionEventName)
          trackAction.invoke()
        }
      }
    }
  }
}
