/*
 * Yields the stored consent record on request, resolving the location first when it is still
 * unknown. A scope on the IO dispatcher watches the user store and resets the location whenever
 * the user becomes null, so the next call to determineIfConsentDecisionIsRequired looks the
 * location up again.
 */
package app.consent

import app.cache.prefs.PrefCache
import app.config2.getStateOrDefault
import app.config2.updateState
import app.consent.state.ConsentInfo
import app.consent.state.ConsentLocation
import app.ext.collectIn
import app.ext.createScope
import com.renbetix.server.sync.model.auth.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

class ConsentInformation(
    val consentStore: PrefCache<ConsentInfo>,
    val locationProvider: ConsentLocationProvider,
    userStore: PrefCache<User>
) : CoroutineScope by createScope(Dispatchers.IO) {

    init {
        userStore.flow().collectIn(this) { user ->
            if (user == null) {
                // Only the location is reset to UNKNOWN; the previously stored consent status is
                // carried over.
                consentStore.updateState {
                    ConsentInfo(ConsentLocation.UNKNOWN, it.status)
                }
            }
        }
    }

    fun determineIfConsentDecisionIsRequired(): Flow<ConsentInfo> {
        return flow {
            emit(
                consentStore.getStateOrDefault()
            )
        }.flatMapLatest {
            flow {
                ConsentRefresher(this@ConsentInformation, it)(this)
            }
        }
    }
}
