package app.di.modules;

import app.consent.state.ConsentInfo;
import app.model2.CampaignInfo;
import app.preferences.AdvancedSettings;
import app.cache.prefs.PrefCache;
import app.ext.AppExtensionsKt;
import com.renbetix.server.sync.model.auth.User;

/**
 * Registers one single {@link PrefCache} for each qualifier type.
 */
public final class AppModule {
    /**
     * Built once when the class loads; holds the four qualified PrefCache registrations declared
     * below.
     */
    public static final z0.a.b.l.a module;

    static {
        module = AppExtensionsKt.createModule(false, false, ModuleDeclaration.INSTANCE, 3);
    }

    /**
     * Each block registers PrefCache under a different qualifier class, so every lookup must pass
     * the same qualifier to get the matching instance.
     */
    public static final class ModuleDeclaration extends w0.w.c.l implements w0.w.b.l {
        public static final ModuleDeclaration INSTANCE = new ModuleDeclaration();

        @Override
        public Object invoke(Object receiver) {
                z0.a.b.l.a module = (z0.a.b.l.a) receiver;
                w0.w.c.k.e(module, "$receiver");
                // Resolving PrefCache with the User qualifier yields the instance made by
                // StoreDefinition.
                z0.a.b.n.c qualifier = new z0.a.b.n.c(w0.w.c.a0.a(User.class));
                StoreDefinition store = StoreDefinition.INSTANCE;
                z0.a.b.p.b registry = module.a;
                z0.a.b.h.d parameters = module.a(false, false);
                w0.r.i scopeKind = w0.r.i.f_3;
        z0.a.b.h.c kind;
        // kind is assigned to Single inside this call and reused by the three later registrations;
        // moving the assignment would leave kind unassigned for them.
        z0.a.b.p.b.a(registry, new z0.a.b.h.a(
                    registry,
                    w0.w.c.a0.a(PrefCache.class),
                    qualifier,
                    store,
                    kind = z0.a.b.h.c.Single,
                    scopeKind,
                    parameters,
                    null,
                    null,
                    384
                ), false, 2);
                // Same registration shape, keyed by AdvancedSettings and built by
                // RepositoryDefinition.
                z0.a.b.n.c qualifier2 = new z0.a.b.n.c(w0.w.c.a0.a(AdvancedSettings.class));
                RepositoryDefinition repository = RepositoryDefinition.INSTANCE;
                z0.a.b.p.b registry2 = module.a;
                z0.a.b.h.d parameters2 = module.a(false, false);
                z0.a.b.p.b.a(registry2, new z0.a.b.h.a(
                    registry2,
                    w0.w.c.a0.a(PrefCache.class),
                    qualifier2,
                    repository,
                    kind,
                    scopeKind,
                    parameters2,
                    null,
                    null,
                    384
                ), false, 2);
                z0.a.b.n.c qualifier3 = new z0.a.b.n.c(w0.w.c.a0.a(ConsentInfo.class));
                ClientDefinition client = ClientDefinition.INSTANCE;
                z0.a.b.p.b registry3 = module.a;
                z0.a.b.h.d parameters3 = module.a(false, false);
                z0.a.b.p.b.a(registry3, new z0.a.b.h.a(
                    registry3,
                    w0.w.c.a0.a(PrefCache.class),
                    qualifier3,
                    client,
                    kind,
                    scopeKind,
                    parameters3,
                    null,
                    null,
                    384
                ), false, 2);
                z0.a.b.n.c qualifier4 = new z0.a.b.n.c(w0.w.c.a0.a(CampaignInfo.class));
                CacheDefinition cache = CacheDefinition.INSTANCE;
                z0.a.b.p.b registry4 = module.a;
                z0.a.b.h.d parameters4 = module.a(false, false);
                z0.a.b.p.b.a(registry4, new z0.a.b.h.a(
                    registry4,
                    w0.w.c.a0.a(PrefCache.class),
                    qualifier4,
                    cache,
                    kind,
                    scopeKind,
                    parameters4,
                    null,
                    null,
                    384
                ), false, 2);
                return w0.p.a;
        }

        public ModuleDeclaration() {
            super(1);
        }
    }
}
