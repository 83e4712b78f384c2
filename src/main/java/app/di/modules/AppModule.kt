package app.di.modules

import app.consent.state.ConsentInfo
import app.model2.CampaignInfo
import app.preferences.AdvancedSettings
import app.cache.prefs.PrefCache
import com.renbetix.server.sync.model.auth.User
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Registers one single [PrefCache] for each qualifier type.
 */
object AppModule {
    /**
     * Built once when the class loads; holds the four qualified PrefCache registrations declared
     * below.
     *
     * Each block registers PrefCache under a different qualifier class, so every lookup must pass
     * the same qualifier to get the matching instance.
     */
    @JvmField
    val module: Module = module {
        // Resolving PrefCache with the User qualifier yields the instance made by
        // StoreDefinition.
        single(named<User>()) { StoreDefinition.INSTANCE(this, it) as PrefCache<*> }
        // Same registration shape, keyed by AdvancedSettings and built by
        // RepositoryDefinition.
        single(named<AdvancedSettings>()) { RepositoryDefinition.INSTANCE(this, it) as PrefCache<*> }
        single(named<ConsentInfo>()) { ClientDefinition.INSTANCE(this, it) as PrefCache<*> }
        single(named<CampaignInfo>()) { CacheDefinition.INSTANCE(this, it) as PrefCache<*> }
    }
}
