/*
 * Builds and holds, as lazily created process-wide singletons, the API clients, caches, stores and
 * routers that the app's screens read from the Application object. Most API objects go through
 * apiCall or api. Each wraps a token-based client factory in a ServerApiContext2 whose logout hook
 * resets userState and clears the apiService session. Errors from favoritesCache and
 * playbackRouter go to handleApiError, which picks between an error popup, a retry and a re-login.
 * onCreate starts Koin first, because sessionManager and every get() call resolve from it, then
 * runs the SDK initializers, registers observers and starts background collection of the stored
 * user.
 */
package com.talvelia.promo

import android.app.Application
import android.content.Context
import android.provider.Settings
import androidx.lifecycle.ProcessLifecycleOwner
import app.auth2.Authenticator
import app.auth2.PromoAuthenticator
import app.unauthorized.CallbackApisUnauthorizedManager
import app.promo.common.extensions.deviceDensityName
import app.init.sdk.api.SdkInitializer
import app.push.PushRegistrar
import app.session.SessionManager
import app.session.SessionStore
import app.session.SessionStoreUpdater
import app.editor.userChangesContinuation
import app.reporting.v1.events.SystemEventsObserver
import app.promo.data.storage.prefs.PreferenceStore
import app.network.call.ApiProvider
import app.promo.di.initKoin
import app.editor.MiscPreferences
import app.billing.Billing
import app.viewmodel.links.StaticUrlsManager
import app.editor2.EditorServiceManager
import app.assets.zip.AssetsApiProvider
import app.assets.zip.AssetsProvider
import app.assets.zip.AssetsZip
import app.search.ErrorHandler
import app.favorites.ApiRetry
import app.favorites.FavoritesCache
import app.favorites.PromoVideoManager
import app.favorites.ResettableValue
import app.favorites.CallContext
import app.music.favorites.AudioFavoritesManager
import app.music.api.ServerApiHolder
import app.promo.mobile.popup.Popup
import app.popup.PopupHost
import app.promo.storage.PreferenceListStore
import app.promo.storage.SearchSuggestionsFetcher
import app.promo.video.ProTipProvider
import app.api.client.PromoApiClient
import app.api.client.VideoApiClient
import app.api.client.ServerApiContext2
import app.api.request.SessionConfig
import app.api.request.AuthorizationConfig
import app.api.request.PlansApiClient
import app.api.request.PromoVideosSessionAlt
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.renbetix.mobile.R
import com.renbetix.server.sync.model.auth.User
import com.talvelia.util.reporting.util.AppStateObserver
import io.intercom.android.sdk.Intercom
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.get
import org.koin.core.qualifier.named

class PromoApplication : Application() {

    /**
     * One MiscPreferences instance, created on first access and shared through the sessionFactory
     * and appPreferences getters below.
     */
    val mainModule by lazy {
        MiscPreferences(this)
    }

    val sessionFactory: MiscPreferences get() = mainModule

    val appPreferences: MiscPreferences get() = mainModule

    private val sessionStore by lazy {
        SessionStore(this)
    }

    val apiService by lazy {
        // The session id is read from sessionStore only once, when apiService is first touched;
        // later changes to the store do not rebuild this SessionManager.
        SessionManager(sessionStore.sessionId)
    }

    private val sessionCache by lazy {
        // Its assetsApi is shared by mediaCache, productRepository and fileDownloader, so all
        // three use the same cdnSeed.
        AssetsApiProvider(mainModule.cdnSeed)
    }

    val appRepository by lazy {
        PromoApiClient()
    }

    /**
     * Exposed as the Lazy itself rather than its value, so callers read .value and the preferences
     * are opened only then.
     */
    @JvmField val recentSearchesSource = lazy {
        PreferenceListStore(
            getSharedPreferences("recent_searches", Context.MODE_PRIVATE),
            "set_key",
            10
        )
    }

    @JvmField val suggestionsSource = lazy {
        // Reading value here also forces purchaseRepository to be created.
        SearchSuggestionsFetcher(purchaseRepository)
    }

    val mediaCache by lazy {
        AssetsZip(
            sessionCache.assetsApi,
            cacheDir,
            deviceDensityName()
        )
    }

    @JvmField
    val userState = ResettableValue<User> {
        // The lambda given to ResettableValue calls sessionManager.triggerReLogin. Because
        // sessionManager is lazy and resolves from Koin, this must not run before initKoin.
        sessionManager.triggerReLogin()
    }

    private val searchRepository by lazy {
        AudioFavoritesManager(apiCall { favoriteAudioAPI() })
    }

    /**
     * The audio favorites store as a Lazy, for the music screens that read it with value.
     */
    @JvmField val audioFavorites = lazy { searchRepository }

    private val feedRepository by lazy {
        // Only the context of a fresh apiCall is passed on; the wrapper itself is not kept.
        ServerApiHolder(apiCall { clipAPI() }.context)
    }

    val editorRouter by lazy {
        FavoritesCache(
            ApiRetry(
                { runBlocking { subscriptionAPI() } },
                { sessionManager.triggerReLogin() },
                { retries -> retries < 2 },
                { analyticsStore.show(Popup.ERROR) }
            ),
            ::handleApiError
        )
    }

    val favoritesCache: FavoritesCache get() = editorRouter

    val pageRouter by lazy {
        PromoVideoManager(
            apiCall { promoVideoAPI() },
            apiCall { videoAPI() }
        )
    }

    val productRepository by lazy {
        EditorServiceManager(sessionCache.assetsApi)
    }

    val fileDownloader by lazy {
        AssetsProvider(sessionCache.assetsApi, cacheDir)
    }

    private val tipProvider by lazy {
        ProTipProvider(
            profileRepository,
            resources.getString(R.string.default_pro_tip)
        )
    }

    private val playbackRouter by lazy {
        ErrorHandler(
            ApiRetry(
                { appRepository },
                { sessionManager.triggerReLogin() },
                { retries -> retries < 2 },
                { analyticsStore.show(Popup.ERROR) }
            ),
            ::handleApiError
        )
    }

    val profileRepository by lazy {
        StaticUrlsManager(apiCall { appRepository })
    }

    val analyticsStore by lazy {
        PopupHost()
    }

    val feedStore = lazy {
        apiCall { videoAPI() }
    }

    val purchaseRepository by lazy {
        // Uses the fully qualified app.api.request.VideoApiClient, not the imported app.api.client
        // one, and passes it no token.
        apiCall { app.api.request.VideoApiClient() }
    }

    private val uploadRepository by lazy {
        apiCall { favoriteAudioAPI() }
    }

    private val shareRepository by lazy {
        apiCall { subscriptionAPI() }
    }

    val promoVideoStore by lazy {
        apiCall { promoVideoAPI() }
    }

    val subscriptionStore = lazy {
        apiCall { subscriptionAPI() }
    }

    val clipFlowStore by lazy {
        // The token is fetched inside the lambda, so it is read when getApi runs, not when
        // clipFlowStore is created.
        apiCall { PromoVideosSessionAlt(apiService.token()) }
    }

    private val notificationRepository by lazy {
        apiCall { clipAPI() }
    }

    val settingsRepository by lazy {
        apiCall { jwtApi() }
    }

    val mediaSourceFactory: Cache by lazy {
        // The evictor drops least recently used content once the cache exceeds 134217728 bytes,
        // that is 128 MiB.
        SimpleCache(
            File(cacheDir, "live-preview-media"),
            LeastRecentlyUsedCacheEvictor(134217728L),
            ExoDatabaseProvider(this)
        )
    }

    val storyStore by lazy {
        Billing(this)
    }

    val storyManager: Billing get() = storyStore

    val proTipProvider: ProTipProvider get() = tipProvider

    val popupHost: PopupHost get() = analyticsStore

    /**
     * Reading this getter forces promoVideoStore to be created.
     */
    val purchaseFlow get() = promoVideoStore.context

    val deviceInfo by lazy {
        ApiProvider(this)
    }

    private val sessionManager by lazy {
        // Koin must be started and bind a PromoAuthenticator; a different Authenticator type fails
        // this cast with ClassCastException on first access.
        CallbackApisUnauthorizedManager(this, get<Authenticator<*>>() as PromoAuthenticator)
    }

    fun getApiClient(): SessionManager = apiService

    /**
     * Each of these calls asks apiService for a token and builds a new client. favoriteAudioAPI
     * and clipAPI both yield SessionConfig, and promoVideoAPI and subscriptionAPI both yield
     * VideoApiClient.
     */
    suspend fun favoriteAudioAPI() = SessionConfig(apiService.token())

    suspend fun videoAPI() = PlansApiClient(apiService.token())

    suspend fun clipAPI() = SessionConfig(apiService.token())

    suspend fun promoVideoAPI() = VideoApiClient(apiService.token())

    suspend fun subscriptionAPI() = VideoApiClient(apiService.token())

    suspend fun jwtApi() = AuthorizationConfig(apiService.token())

    /**
     * Runs getApi with apiService as its receiver. On logout, userState is reset before the
     * session is cleared.
     */
    fun <T> api(getApi: suspend SessionManager.() -> T): ServerApiContext2<T> {
        return ServerApiContext2(
            getApi = { apiService.getApi() },
            onLogout = {
                userState.reset()
                apiService.clearSession()
            }
        )
    }

    /** Builds a session API the same way as api. */
    fun <T> createApi(getApi: suspend SessionManager.() -> T): ServerApiContext2<T> = api(getApi)

    /**
     * Same logout hook as api, but getApi is a plain suspend lambda that reaches apiService
     * itself, such as the token-based factories above.
     */
    private fun <T> apiCall(getApi: suspend () -> T): ServerApiContext2<T> {
        return ServerApiContext2(
            getApi = getApi,
            onLogout = {
                userState.reset()
                apiService.clearSession()
            }
        )
    }

    /**
     * Public entry for callers outside this class; the handling itself is in handleApiError.
     */
    fun onApiError(retryState: CallContext<*>, message: String) = handleApiError(retryState, message)

    // Errors about a missing login are retried twice before a re-login is triggered
    private fun handleApiError(retryState: CallContext<*>, message: String) {
        // The matching is case-sensitive and by substring. For example, "Error: User not logged
        // in" with attemptCount 0 or 1 is marked not completed, at 2 or more it triggers a
        // re-login, and "Timeout" shows Popup.ERROR regardless of the count.
        if (!message.contains("User not logged in") &&
            !message.contains("You must be logged in to perform this action")
        ) {
            analyticsStore.show(Popup.ERROR)
        } else if (retryState.attemptCount < 2) {
            retryState.setCompleted(false)
        } else {
            sessionManager.triggerReLogin()
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Must come first, since every get() below and the lazy sessionManager resolve from Koin.
        initKoin(this)

        // The initializers run in list order, each given this Application.
        get<List<SdkInitializer>>(named<SdkInitializer>()).forEach { it.init(this) }

        val appStateObserver = get<AppStateObserver>()
        // Registered on the process lifecycle, so the observer follows the whole app's foreground
        // and background state rather than any single activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appStateObserver)

        // Listen for changes of the system settings (e.g. volume)
        val volumeObserver = get<SystemEventsObserver>().volumeObserver
        // With notifyForDescendants set to true, changes under any Settings.System URI reach the
        // observer, not only the exact CONTENT_URI.
        volumeObserver.context.contentResolver
            .registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver)

        // Only creates the instance
        get<PushRegistrar>()

        // Accessing fileDownloader here creates sessionCache and AssetsProvider. The await runs on
        // IO, so onCreate does not block on the asset list, and its result is not used.
        CoroutineScope(Dispatchers.IO).launch(SupervisorJob()) {
            fileDownloader.assetsListAsync.await()
        }

        // Persists session ids emitted by the session manager
        SessionStoreUpdater(apiService.events.asFlow(), sessionStore)

        // Collects for the life of the process. Every stored User, including null if the store
        // emits it, is forwarded to deviceInfo, and its session (or none) to the session manager.
        get<PreferenceStore<User>>(named<User>()).flow()
            .onEach { user -> deviceInfo.updateUser(user) }
            .onEach { user -> userChangesContinuation(this, user) }
            .launchIn(CoroutineScope(Dispatchers.IO))

        val authenticator = get<Authenticator<*>>() as PromoAuthenticator
        // Only when credentials exist but no User is stored does this start a logout. retry() with
        // no arguments resubscribes on every exception, without limit.
        if (authenticator.currentCredentials() != null) {
            if (get<PreferenceStore<User>>(named<User>()).get() == null) {
                authenticator.logout().retry().launchIn(CoroutineScope(Dispatchers.IO))
            }
        }
    }

    fun showMessenger() {
        // Opens the Intercom messenger through its client.
        Intercom.client().displayMessenger()
    }
}
