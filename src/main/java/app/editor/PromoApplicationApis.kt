package app.editor

import app.api.client.VideoApiClient
import app.api.request.PlansApiClient
import app.api.request.SessionConfig
import com.talvelia.promo.PromoApplication

/** The client videoAPI() builds for the signed-in session. */
typealias VideoApi = PlansApiClient

/** The client favoriteAudioAPI() builds for the signed-in session. */
typealias FavoriteAudioApi = SessionConfig

/** The client subscriptionAPI() builds for the signed-in session. */
typealias SubscriptionApi = VideoApiClient

/**
 * Each fetch builds a new client with the session token current at the call, the same way the
 * application's own API holders do.
 */
suspend fun PromoApplication.fetchVideoApi(): VideoApi = videoAPI()

suspend fun PromoApplication.fetchFavoriteAudioApi(): FavoriteAudioApi = favoriteAudioAPI()

suspend fun PromoApplication.fetchSubscriptionApi(): SubscriptionApi = subscriptionAPI()

suspend fun PromoApplication.fetchPromoVideoApi() = promoVideoAPI()

suspend fun PromoApplication.fetchJwtApi() = jwtApi()

suspend fun PromoApplication.fetchClipApi() = clipAPI()

/** Receiver of the clip API fetch: the application whose clip API is built. */
class ClipApiScope(val application: PromoApplication)
