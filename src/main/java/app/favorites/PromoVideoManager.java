package app.favorites;

import app.config.FeatureFlags;
import app.config.RemoteConfigProvider;
import app.ext.AppExtensionsKt;
import app.api.client.ServerApiContext2;
import app.api.client.VideoApiClient;
import app.api.request.PlansApiClient;

import java.util.Objects;

public final class PromoVideoManager implements z0.a.b.f {
    public final w0.e_2 clientLazy;
    public final int limit;
    public final ServerApiContext2<VideoApiClient> videoApi;
    public final ServerApiContext2<PlansApiClient> subscriptionApi;

    public PromoVideoManager(ServerApiContext2<VideoApiClient> videoApi, ServerApiContext2<PlansApiClient> subscriptionApi) {
        w0.w.c.k.e(videoApi, "videoApi");
        w0.w.c.k.e(subscriptionApi, "subscriptionApi");
        this.videoApi = videoApi;
        this.subscriptionApi = subscriptionApi;
        this.clientLazy = AppExtensionsKt.createLazyWithMode(w0.f.NONE, new ClientProvider(this, null, null));
        // Forces the provider now, so a failed lookup fails construction rather than first use.
        Objects.requireNonNull((RemoteConfigProvider) clientLazy.getValue());
        // Read once. Later flag changes do not reach this instance or the plan fetches that use
        // it.
        this.limit = ((Number) new FeatureFlags().setting.lazyValue.getValue()).intValue();
    }

    @Override
    public z0.a.b.a t() {
        // ClientProvider resolves RemoteConfigProvider through this.
        return AppExtensionsKt.getGlobalKoin();
    }
}
