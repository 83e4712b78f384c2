package app.distribution

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.LifecycleCoroutineScope
import app.api.client.http.HttpPostClient
import app.api.client.http.RequestBuilder
import app.api.client.http.RequestSigner
import app.config2.AppConfig
import app.distribution.channel.DistributionChannel
import app.distribution.channel.DistributionMenu
import app.distribution.model.DistributionEvent
import app.distribution.model.DistributionHost
import app.distribution.model.DistributionItem
import app.image.download.DownloadTracker
import app.image2.TextPlaceholder
import app.model.video.Video
import app.model.video.VideoId
import app.net.BaseAddress
import app.permission.PermissionRequester
import app.ui.callback.ResultCallback
import app.ui.navigation.Navigator
import auth.intent.AuthResult
import auth.jwt.JwtProvider
import backend.BackendServer
import channel.state.ChannelState
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import kotlin.reflect.KClass

/**
 * A signed-up user of the replacement server with a JWT for the /v3 calls, and a channel host
 * that records what the channels tell it.
 */
object DistributionServer {
    val server: BackendServer by lazy { BackendServer.shared() }

    class Session(val userId: String, val jwt: String, val videoId: String)

    // A keep-alive connection pooled by an earlier test class may be stale: such a call is sent again.
    private fun call(base: String, path: String, vararg params: Pair<String, Any?>): JsonObject {
        var reply: JsonObject? = null
        val send = {
            object : HttpPostClient() {}.send(RequestBuilder(BaseAddress.of(base) + path), RequestSigner(*params)) {
                reply = JsonParser.parseReader(it.reader()).asJsonObject
            }
        }
        try {
            send()
        } catch (stale: java.net.SocketException) {
            send()
        }
        return reply!!
    }

    /** Signs a new user up, fetches a JWT for its session and points the distribution client at the server. */
    fun signUp(email: String): Session {
        System.setProperty(BaseAddress.PROPERTY, server.address())
        val user = call("https://app.example/api/general/user/", "register", "appId" to "promo", "module_name" to "promo",
            "type" to "google", "email" to email, "first_name" to "Ann", "last_name" to "Lee", "password" to "secret1",
            "mobile_distinct_id" to "d1")["body"].asJsonObject
        val jwt = call("https://service.example/api/user/authorization/", "token",
            "EZMOBILE" to user["session_id"].asString)["token"].asString
        val project = call("https://service.example/api/videos/api/", "create-from-template",
            "EZMOBILE" to user["session_id"].asString, "videoId" to "t1001")["body"].asString
        val videoId = JsonParser.parseString(String(Base64.getDecoder().decode(project))).asJsonObject["projectId"].asString
        AppConfig.baseUrl = server.address() + "/"
        AppConfig.uploadBaseUrl = server.address() + "/"
        AppConfig.reporter = object : JwtProvider {
            override suspend fun getJwt(): String = jwt
            override suspend fun refresh() = Unit
        }
        return Session(user["user_id"].asString, jwt, videoId)
    }

    /** Opens the server's OAuth page as the auth screen would and answers with the extras its redirect carries. */
    fun authorize(url: String): Intent {
        val location = Uri.parse(redirectOf(url))
        val results = location.queryParameterNames.associateWith { location.getQueryParameter(it)!! }
        return Intent().putExtra("AUTH_RESULT_EXTRA", AuthResult(results))
    }

    /** Where the server's consent page at [url] sends the browser. */
    fun redirectOf(url: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        try {
            return connection.getHeaderField("Location")
        } finally {
            connection.disconnect()
        }
    }

    /** Runs the main looper until [done] holds; the channels' requests finish on the IO dispatcher. */
    fun awaitUntil(seen: () -> Any? = { null }, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out; seen: ${seen()}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    class Launch(val screen: KClass<*>, val requestCode: Int, val extras: Intent)

    /** The host side of a menu the channels are attached to. */
    class Host(
        private val session: Session,
        private val video: Video,
        private val context: Context = RuntimeEnvironment.getApplication(),
        private val permissions: PermissionRequester? = null
    ) : DistributionHost {
        val notified = mutableListOf<DistributionEvent>()
        val asked = mutableListOf<DistributionEvent>()
        val launches = mutableListOf<Launch>()
        val opened = mutableListOf<DistributionMenu>()
        private val shown = mutableListOf<DistributionMenu>()
        var closed = false
        val downloads by lazy { DownloadTracker(RuntimeEnvironment.getApplication(), "Promo") }

        private val stateStore = object : ResultCallback<DistributionMenu> {
            override fun onResult(result: DistributionMenu, delegate: Boolean) {
                opened += result
            }

            override fun onCancel() {
                closed = true
            }
        }

        private val navigator = object : Navigator {
            override fun startForResult(intent: Intent, requestCode: Int) {
                launches += Launch(Intent::class, requestCode, intent)
            }

            override fun <T : android.app.Activity> launch(clazz: KClass<T>, requestCode: Int, config: (Intent) -> Intent) {
                launches += Launch(clazz, requestCode, config(Intent()))
            }
        }

        override fun bind(item: DistributionItem) = Unit
        override fun getAnalytics(): PermissionRequester? = permissions
        override fun getChoices(): (DistributionEvent, () -> Unit) -> Unit = { event, action -> asked += event; action() }
        override fun getContext(): Context = context
        override fun getEvents(): (DistributionEvent) -> Unit = { notified += it }

        fun seen() = notified.map { event -> event.javaClass.simpleName + ((event as? ChannelState.ErrorState)?.error?.let { " $it" } ?: "") }
        override fun getLifecycle(): LifecycleCoroutineScope? = null
        override fun getScreenStarter(): Navigator = navigator
        override fun getStateStore(): ResultCallback<DistributionMenu> = stateStore
        override fun getTheme(): DownloadTracker = downloads
        override fun getUser(): VideoId = VideoId(session.userId)
        override fun getVideo(): Video = video

        /** Shows a menu of [channels] on this host and attaches them, as the dialog does. */
        fun show(vararg channels: DistributionChannel<*>): DistributionMenu =
            show(DistributionMenu(TextPlaceholder.StringTextPlaceholder("Share"), TextPlaceholder.StringTextPlaceholder("Back"), null, channels.toList()))

        fun show(menu: DistributionMenu): DistributionMenu {
            // Channels hold their menu weakly; the dialog's menu stack is what keeps it.
            shown += menu
            menu.owner = WeakReference(this)
            menu.channels.forEach { it.attach(menu) }
            return menu
        }
    }
}
