package app.session

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel

class SessionManager(sessionId: String?) {

    /**
     * With a null id the channel starts empty, so getAsync suspends until an ActiveSession is
     * sent.
     */
    private val sessions = sessionId?.let {
        ConflatedBroadcastChannel<SessionState>(SessionState.ActiveSession(sessionId))
    } ?: ConflatedBroadcastChannel<SessionState>()

    // Waits for the first active session; returns an empty string if the channel closes first
    suspend fun getAsync(): String {
        // A new subscription starts from the latest state; EmptySession states are skipped.
        for (state in sessions.openSubscription()) {
            if (state is SessionState.ActiveSession) return state.sessionId
        }
        return ""
    }

    val events: BroadcastChannel<SessionState> get() = sessions

    suspend fun token(): String = getAsync()

    /** Suspends until a session is active and returns its id. */
    suspend fun awaitSessionId(): String = getAsync()

    suspend fun clearSession() = sessions.send(SessionState.EmptySession)

    sealed class SessionState(open val sessionId: String?) {
        object EmptySession : SessionState(null)

        class ActiveSession(override val sessionId: String) : SessionState(sessionId)
    }

}
