package app.favorites;

import app.config.FeatureFlags;
import app.config.RemoteConfigProvider;
import app.ext.AppExtensionsKt;
import app.server.api.client.ApiHolder;
import app.api.client.ServerApiContext;
import app.api.request.PromoVideosApiClient;

import java.util.Objects;

public final class PromoVideoManager implements org.koin.core.KoinComponent {
    public final kotlin.Lazy clientLazy;
    public final int limit;
    public final ApiHolder<ServerApiContext> videoApi;
    public final ApiHolder<PromoVideosApiClient> subscriptionApi;

    public PromoVideoManager(ApiHolder<ServerApiContext> videoApi, ApiHolder<PromoVideosApiClient> subscriptionApi) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoApi, "videoApi");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptionApi, "subscriptionApi");
        this.videoApi = videoApi;
        this.subscriptionApi = subscriptionApi;
        this.clientLazy = AppExtensionsKt.createLazyWithMode(kotlin.LazyThreadSafetyMode.NONE, new ClientProvider(this, null, null));
        // Forces the provider now, so a failed lookup fails construction rather than first use.
        Objects.requireNonNull((RemoteConfigProvider) clientLazy.getValue());
        // Read once. Later flag changes do not reach this instance or the plan fetches that use
        // it.
        this.limit = ((Number) new FeatureFlags().setting.lazyValue.getValue()).intValue();
    }

    @Override
    public org.koin.core.Koin getKoin() {
        // ClientProvider resolves RemoteConfigProvider through this.
        return AppExtensionsKt.getGlobalKoin();
    }
}
