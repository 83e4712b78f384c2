package app.discover;

import android.app.Application;

import app.api.request.PublicSubscribeConfig;
import app.data.api.ProfileLceFlowApi;
import app.ext.AppExtensionsKt;

import w0.w.c.k;

import z0.a.b.f;

public final class DiscoverWebViewModel extends s0.q.b implements f {

    public final PublicSubscribeConfig cache;
    public final ProfileLceFlowApi session;

    /**
     * session comes from the app's data provider at construction. PublicSubscribeConfig(null, 1)
     * takes its first constructor default.
     */
    public DiscoverWebViewModel(Application application) {
        super(application);
        k.e(application, "application");
        this.session = AppExtensionsKt.app(this).getDataProvider().getProfileApi();
        this.cache = new PublicSubscribeConfig(null, 1);
    }

    /**
     * Container lookups from this view model use the global container.
     */
    @Override
    public z0.a.b.a t() {
        return AppExtensionsKt.getGlobalKoin();
    }
}
