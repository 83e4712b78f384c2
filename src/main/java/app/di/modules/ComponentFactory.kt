/*
 * Builds a PromoAuthenticator for a Koin definition from the context, the application's current
 * user and a User-qualified preference cache.
 */
package app.di.modules

import app.auth2.PromoAuthenticator
import app.cache.prefs.PrefCache
import app.ext.resolveApplication
import app.ext.resolveContext
import com.renbetix.server.sync.model.auth.User
import com.talvelia.promo.PromoApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ComponentFactory : Function2<Scope, DefinitionParameters, PromoAuthenticator> {

    override fun invoke(scope: Scope, params: DefinitionParameters): PromoAuthenticator {
        val context = scope.resolveContext()
        val application = (scope.resolveApplication() as PromoApplication)
        // The user value is read once, when the definition runs, and handed to the authenticator
        // as it is then.
        val user = application.deviceInfo.userStore.value
        val prefCache = scope.get<PrefCache<User>>(named<User>())
        return PromoAuthenticator(context, user, prefCache)
    }

}
