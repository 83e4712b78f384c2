/*
 * Copies the session id from a stream of session states into a SessionStore on an IO coroutine
 * started at construction; each state passing distinct() writes its id, and EmptySession writes
 * null.
 */
package app.session

import app.ext.createScope
import app.ext.distinct
import app.ext.launchCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Dispatchers

class SessionStoreUpdater(sessions: Flow<SessionManager.SessionState>,
                          store: SessionStore) : CoroutineScope {

    private val scope = createScope(Dispatchers.IO)
    override val coroutineContext get() = scope.coroutineContext

    init {
        launchCoroutine {
            sessions.distinct().map { it.sessionId }.collect {
                store.sessionId = it
            }
        }
    }

}
