package app.account;

import android.app.Application;

import app.config2.NetworkUtilsKt;
import app.preferences.AdvancedSettings;
import app.cache.prefs.PrefCache;
import app.ext.AppExtensionsKt;
import app.consent.state.ConsentInfo;

import w0.e_2;
import w0.w.c.a0;
import w0.w.c.l;

import z0.a.b.f;
import z0.a.b.n.c;

/**
 * Dependencies are resolved through the lookup classes from the container that t() returns.
 */
public final class AccountViewModel extends s0.q.b implements f {
    public final e_2 settingsRepository;
    public final e_2 profileRepository;
    public final e_2 service;
    public final e_2 profileEmail;
    public final e_2 profileId;

    public AccountViewModel(Application application) {
        super(application);
        // All three container lookups share this mode. profileId and profileEmail use
        // createSynchronizedLazy instead.
        w0.f fVar = w0.f.NONE;
        this.service = AppExtensionsKt.createLazyWithMode(fVar, new ServiceLookup(this, null, null));
        // Both repositories request PrefCache and differ only by qualifier: AdvancedSettings here,
        // ConsentInfo below. Swapping the qualifiers swaps the caches.
        this.profileRepository = AppExtensionsKt.createLazyWithMode(fVar, new ProfileRepositoryLookup(this, new c(a0.a(AdvancedSettings.class)), null));
        this.settingsRepository = AppExtensionsKt.createLazyWithMode(fVar, new SettingsRepositoryLookup(this, new c(a0.a(ConsentInfo.class)), null));
        // profileId comes from readSettings on profileRepository, and profileEmail comes from
        // readConsent on settingsRepository.
        this.profileId = AppExtensionsKt.createSynchronizedLazy(new ProfileIdLookup());
        this.profileEmail = AppExtensionsKt.createSynchronizedLazy(new ProfileEmailLookup());
    }

    /**
     * The lookup classes reach the container through this method.
     */
    @Override
    public z0.a.b.a t() {
        return AppExtensionsKt.getGlobalKoin();
    }

    public final class ProfileEmailLookup extends l implements w0.w.b.a {
        public ProfileEmailLookup() {
            super(0);
        }

        @Override
        public Object f() {
            return NetworkUtilsKt.readConsent((PrefCache) AccountViewModel.this.settingsRepository.getValue());
        }
    }

    public final class ProfileIdLookup extends l implements w0.w.b.a {
        public ProfileIdLookup() {
            super(0);
        }

        @Override
        public Object f() {
            return NetworkUtilsKt.readSettings((PrefCache) AccountViewModel.this.profileRepository.getValue());
        }
    }
}
