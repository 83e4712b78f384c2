/*
 * Drives registration, log-in, channel loading and favorites through the app's client classes
 * against the shared BackendServer, then checks the server's store directly. The class setup
 * points BaseAddress.PROPERTY at that server before any test and clears it afterwards, so every
 * request below is routed there. The second test expires a session on the server and checks that
 * the channel fetch calls its onLogout callback, which logs in again with the authenticator's
 * stored credentials and swaps the session id the client factory reads.
 */
package app.api.client

import android.app.Application
import app.api.client.http.RequestBuilder
import app.api.client.http.RequestSigner
import app.api.request.SessionClientWithLogLevel
import app.api.request.StreamReaderA
import app.api.request.UserApiClient
import app.auth2.Credentials
import app.auth2.NativeAuthenticator
import app.data.api.AuthLceFlowApi
import app.data.api.LogInRequest
import app.home.filter.util.ChannelsFetcher
import app.net.BaseAddress
import app.net.post.HttpErrorThrower
import app.net.response.ApiResult
import app.util.UiState
import backend.BackendServer
import com.renbetix.server.sync.model.auth.User
import com.renbetix.server.sync.model.media.Channel
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Register, log in, the home channels and a favorite, through the app's own client classes
 * against the replacement server; and the error paths the app reacts to.
 */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class ClientRoundTripTest {
    // One server for the JVM: the JDK client pools keep-alive connections by host and port.
    companion object {
        /**
         * Set once in start(); its store() is read to check favorites and to expire sessions.
         */
        private lateinit var server: BackendServer

        @JvmStatic @BeforeClass
        fun start() {
            server = BackendServer.shared()
            System.setProperty(BaseAddress.PROPERTY, server.address())
        }

        @JvmStatic @AfterClass
        fun stop() {
            // Only the property is cleared, not the server, because BackendServer.shared() is also
            // used by other test classes in the same JVM.
            System.clearProperty(BaseAddress.PROPERTY)
        }
    }

    /**
     * A continuation that ignores its result; invoke() is called with it directly, so the cast in
     * logIn holds only when the request finishes without suspending.
     */
    private val completion = Continuation<Any?>(EmptyCoroutineContext) {}

    /** The calls SignUpRequest makes. */
    private fun register(email: String, password: String): ApiResult<*> {
        val users = UserApiClient()
        val request = users.post(users.baseUrl + "register")
        request.writeForm("appId" to "promo", "module_name" to "promo", "type" to "google", "email" to email,
            "first_name" to "Dan", "last_name" to "Lee", "password" to password, "mobile_distinct_id" to "test",
            "reportData[Operating System]" to "Android")
        // StreamReaderA parses the reply body, and HttpErrorThrower is given the same connection
        // for error statuses.
        return request.readResponse(StreamReaderA(request, users.options), HttpErrorThrower<ApiResult<*>>(request.connection)) as ApiResult<*>
    }

    private fun logIn(email: String, password: String) =
        LogInRequest(email, password, completion).invoke(UserApiClient(), completion) as ApiResult<*>

    private fun channels(sessionId: () -> String, onLogout: suspend () -> Unit) = runBlocking {
        // The factory lambda reads sessionId() each time it builds a client, so an id replaced by
        // onLogout reaches clients built after it.
        ChannelsFetcher(ServerApiContext2({ SessionClientWithLogLevel(sessionId(), null, 2) }, onLogout)).fetch()
    }

    @Test
    fun registerLogInHomeChannelsAndAFavorite() {
        val registered = register("dan@example.org", "secret1") as ApiResult.Success<*>
        assertEquals("dan@example.org", (registered.body as User).email)
        val user = (logIn("dan@example.org", "secret1") as ApiResult.Success<*>).body as User

        val channels = channels({ user.sessionId }, {})
        // The three names and their order are the channels the server hands back; fetch returns a
        // nullable list, hence the !!.
        assertEquals(listOf("Trending", "Sales & Offers", "Food & Drink"), channels!!.map { (it as Channel).name })

        // The calls AddFavoriteRequest and RemoveFavoriteRequest make.
        val client = VideoApiClient(user.sessionId)
        // Stays null unless one of the three handlers below reports an error, so the single check
        // at the end covers all of them.
        var error: String? = null
        client.send(RequestBuilder(client.baseUrl + "add-video-to-favorites"),
            RequestSigner("EZMOBILE" to client.sessionId, "video_id" to "t1001"), StreamBodyHandler(client) { error = it })
        assertTrue(server.store().hasFavoriteVideo("dan@example.org", "t1001"))
        val flags = mutableMapOf<String, Boolean>()
        client.send(RequestBuilder(client.baseUrl + "are-videos-in-favorites"),
            RequestSigner("EZMOBILE" to client.sessionId, "video_ids" to "t1001,t1002"),
            StreamVideoIdsHandler(client, { id, favorite -> flags[id] = favorite }, { error = it }))
        // t1002 was never added, so the server flags it false.
        assertEquals(mapOf("t1001" to true, "t1002" to false), flags)
        client.send(RequestBuilder(client.baseUrl + "remove-video-from-favorites"),
            RequestSigner("EZMOBILE" to client.sessionId, "video_id" to "t1001"), StreamBodyHandler(client) { error = it })
        assertFalse(server.store().hasFavoriteVideo("dan@example.org", "t1001"))
        assertNull(error)
    }

    @Test
    fun wrongPasswordAndReLoginWithTheStoredCredentials() {
        register("eva@example.org", "secret1")
        assertEquals(ApiResult.ApiError("incorrect email/password"), logIn("eva@example.org", "wrong"))

        val authenticator = NativeAuthenticator(RuntimeEnvironment.getApplication(), AuthLceFlowApi(emptyList(), emptyList()))
        // A successful log-in through the authenticator keeps the credentials.
        val loggedIn = runBlocking { authenticator.login(Credentials.Native("eva@example.org", "secret1")).single() }
        var sessionId = ((loggedIn as UiState.Content<*>).value as User).sessionId
        // The old session id now fails on the server, which makes the channel fetch below call
        // onLogout.
        server.store().expireSessions("eva@example.org")

        var reLogins = 0
        val channels = channels({ sessionId }) {
            val stored = authenticator.currentCredentials()!!
            sessionId = ((logIn(stored.email, stored.password) as ApiResult.Success<*>).body as User).sessionId
            reLogins++
        }
        // One re-login is enough: the fresh session id serves the retried fetch, which returns the
        // same three channels as the first test.
        assertEquals(1, reLogins)
        assertEquals(3, channels!!.size)
    }
}
