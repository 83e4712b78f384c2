/*
 * Android view model that resolves its dependencies lazily from the global Koin container and
 * derives two values from them. service resolves a PromoReporter. profileRepository and
 * settingsRepository each resolve a PrefCache, told apart by a type qualifier built from
 * AdvancedSettings or ConsentInfo. profileId and profileEmail are synchronized lazies. On first
 * access they force the matching PrefCache lazy and pass that cache to NetworkUtilsKt.readSettings
 * or readConsent. Nothing is looked up until a field's getValue is first called.
 */
package app.account;

import android.app.Application;

import app.config2.NetworkUtilsKt;
import app.preferences.AdvancedSettings;
import app.cache.prefs.PrefCache;
import app.ext.AppExtensionsKt;
import app.consent.state.ConsentInfo;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.koin.core.KoinComponent;
import org.koin.core.qualifier.TypeQualifier;

public final class AccountViewModel extends androidx.lifecycle.AndroidViewModel implements KoinComponent {
    public final Lazy settingsRepository;
    public final Lazy profileRepository;
    public final Lazy service;
    public final Lazy profileEmail;
    public final Lazy profileId;

    public AccountViewModel(Application application) {
        super(application);
        // LazyThreadSafetyMode.NONE means no locking on first access. It is used for the three
        // Koin lookups, while the two derived values use createSynchronizedLazy.
        kotlin.LazyThreadSafetyMode fVar = kotlin.LazyThreadSafetyMode.NONE;
        this.service = AppExtensionsKt.createLazyWithMode(fVar, new ServiceLookup(this, null, null));
        this.profileRepository = AppExtensionsKt.createLazyWithMode(fVar, new ProfileRepositoryLookup(this, new TypeQualifier(Reflection.getOrCreateKotlinClass(AdvancedSettings.class)), null));
        this.settingsRepository = AppExtensionsKt.createLazyWithMode(fVar, new SettingsRepositoryLookup(this, new TypeQualifier(Reflection.getOrCreateKotlinClass(ConsentInfo.class)), null));
        this.profileId = AppExtensionsKt.createSynchronizedLazy(new ProfileIdLookup());
        this.profileEmail = AppExtensionsKt.createSynchronizedLazy(new ProfileEmailLookup());
    }

    /**
     * Every lookup lambda built in the constructor calls this, so all three dependencies come from
     * the same global container.
     */
    @Override
    public org.koin.core.Koin getKoin() {
        return AppExtensionsKt.getGlobalKoin();
    }

    public final class ProfileEmailLookup extends Lambda implements kotlin.jvm.functions.Function0 {
        public ProfileEmailLookup() {
            super(0);
        }

        @Override
        public Object invoke() {
            return NetworkUtilsKt.readConsent((PrefCache) AccountViewModel.this.settingsRepository.getValue());
        }
    }

    public final class ProfileIdLookup extends Lambda implements kotlin.jvm.functions.Function0 {
        public ProfileIdLookup() {
            super(0);
        }

        @Override
        public Object invoke() {
            return NetworkUtilsKt.readSettings((PrefCache) AccountViewModel.this.profileRepository.getValue());
        }
    }
}
