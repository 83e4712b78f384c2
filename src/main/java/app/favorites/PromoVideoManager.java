/*
 * Holds the video and plan API contexts used by the promo lambdas, a lazily resolved
 * RemoteConfigProvider, and a plan limit read from feature flags.
 */
package app.favorites;

import app.config.FeatureFlags;
import app.config.RemoteConfigProvider;
import app.ext.AppExtensionsKt;
import app.api.client.ServerApiContext2;
import app.api.client.VideoApiClient;
import app.api.request.PlansApiClient;

import java.util.Objects;

public final class PromoVideoManager implements org.koin.core.KoinComponent {
    public final kotlin.Lazy clientLazy;
    public final int limit;
    public final ServerApiContext2<VideoApiClient> videoApi;
    public final ServerApiContext2<PlansApiClient> subscriptionApi;

    public PromoVideoManager(ServerApiContext2<VideoApiClient> videoApi, ServerApiContext2<PlansApiClient> subscriptionApi) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoApi, "videoApi");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptionApi, "subscriptionApi");
        this.videoApi = videoApi;
        this.subscriptionApi = subscriptionApi;
        // Mode NONE means the lazy uses no locking, so it must not be initialised from several
        // threads at once.
        this.clientLazy = AppExtensionsKt.createLazyWithMode(kotlin.LazyThreadSafetyMode.NONE, new ClientProvider(this, null, null));
        // Forces the Koin lookup during construction, so a missing provider fails here.
        Objects.requireNonNull((RemoteConfigProvider) clientLazy.getValue());
        // Read once from the flag; GetPlans passes this value on every call.
        this.limit = ((Number) new FeatureFlags().pricing.pricingPlansVariant.getValue()).intValue();
    }

    @Override
    public org.koin.core.Koin getKoin() {
        // ClientProvider resolves through this global container.
        return AppExtensionsKt.getGlobalKoin();
    }
}
