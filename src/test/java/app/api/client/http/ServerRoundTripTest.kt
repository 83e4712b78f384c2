/*
 * Exercises the shared BackendServer through the app's RequestSigner, RequestBuilder and
 * HttpPostClient, reading each reply as a JSON object and, where needed, into the app's models
 * with Gson. The class setup sets BaseAddress.PROPERTY to the server, so BaseAddress.of rewrites
 * the three public bases below onto it, and resetSettings restores that state after each test
 * because the last test changes both properties. The tests cover account errors and session
 * expiry, channel pages, favorites and static links, and the signer's form encoding.
 */
package app.api.client.http

import app.api.client.GsonHttpClient
import app.api.client.StringListReader
import app.net.BaseAddress
import backend.BackendServer
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renbetix.server.api.data.StaticUrls
import com.renbetix.server.sync.model.auth.User
import com.renbetix.server.sync.model.media.ChannelBody
import com.renbetix.server.sync.model.media.CollectionVideosBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * The replacement server spoken to through the app's own signer, request and HTTP client, its
 * replies read into the app's own models, with the base addresses swapped by the app.server setting.
 */
class ServerRoundTripTest {
    // One server for the JVM: the JDK client pools keep-alive connections by host and port.
    companion object {
        /**
         * With the property set, BaseAddress.of keeps the path and swaps the host, so CHANNELS
         * becomes server.address() + "/api/v2/videos/api/".
         */
        const val USERS = "https://app.example/api/general/user/"
        const val CHANNELS = "https://service.example/api/v2/videos/api/"
        const val FAVORITES = "https://videos.example/api/videos/api/"
        private lateinit var server: BackendServer

        @JvmStatic @BeforeClass
        fun start() {
            server = BackendServer.shared()
            System.setProperty(BaseAddress.PROPERTY, server.address())
        }

        @JvmStatic @AfterClass
        fun stop() {
            System.clearProperty(BaseAddress.PROPERTY)
        }
    }

    private val client = object : HttpPostClient() {}
    /**
     * User replies are read with this Gson, which maps lower_case_with_underscores keys onto
     * User's camelCase fields such as sessionId; the other bodies use a plain Gson.
     */
    private val snakeCase: Gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

    @After
    fun resetSettings() {
        // The signer test sets the key and clears the address; both are restored here so the tests
        // pass in any order.
        System.clearProperty(BaseAddress.KEY_PROPERTY)
        System.setProperty(BaseAddress.PROPERTY, server.address())
    }

    private fun call(base: String, path: String, vararg params: Pair<String, Any?>): JsonObject {
        var reply: JsonObject? = null
        client.send(RequestBuilder(BaseAddress.of(base) + path), RequestSigner(*params)) {
            reply = JsonParser.parseReader(it.reader()).asJsonObject
        }
        // Throws NullPointerException if the client never invoked the reply handler.
        return reply!!
    }

    private fun register(email: String, password: String): User {
        val reply = call(USERS, "register", "appId" to "promo", "module_name" to "promo", "type" to "google",
            "email" to email, "first_name" to "Ann", "last_name" to "Lee", "password" to password,
            "mobile_distinct_id" to "d1", "reportData[Operating System]" to "Android")
        assertEquals("OK", reply["status"].asString)
        return snakeCase.fromJson(reply["body"], User::class.java)
    }

    @Test
    fun accountsSessionsAndErrorTexts() {
        val user = register("ann@example.org", "secret1")
        assertEquals("ann@example.org", user.email)
        assertFalse(user.subscriptionInfo.hasPlan || user.subscriptionInfo.hasMobilePlan)

        val wrong = call(USERS, "login", "appId" to "promo", "type" to "google", "email" to "ann@example.org", "password" to "nope")
        assertEquals("incorrect email/password", wrong["status_text"].asString)
        // The duplicate email is reported even though this second registration sends only email
        // and password.
        val taken = call(USERS, "register", "email" to "ann@example.org", "password" to "secret2")
        assertEquals("email already exists", taken["status_text"].asString)
        val unknown = call(USERS, "lost-password", "email" to "bob@example.org")
        assertEquals("email address not found", unknown["status_text"].asString)

        val login = call(USERS, "login", "appId" to "promo", "type" to "google", "email" to "ann@example.org", "password" to "secret1")
        val session = snakeCase.fromJson(login["body"], User::class.java).sessionId
        val channels = call(CHANNELS, "get-channels", "EZMOBILE" to session, "platform" to "GOOGLE")
        assertEquals(3, Gson().fromJson(channels["body"], ChannelBody::class.java).channels.size)

        // The same id that listed three channels above is refused after this.
        server.store().expireSessions("ann@example.org")
        val expired = call(CHANNELS, "get-channels", "EZMOBILE" to session, "platform" to "GOOGLE")
        assertEquals("User not logged in", expired["status_text"].asString)
    }

    @Test
    fun channelsFavoritesAndStaticLinks() {
        val session = register("cem@example.org", "secret1").sessionId
        // Page 1 with limit 2 returns two videos and hasNext true, so the channel holds more than
        // two.
        val page = call(CHANNELS, "get-channel", "EZMOBILE" to session, "id" to 1, "page" to 1, "limit" to 2, "with_photos" to 1)
        val videos = Gson().fromJson(page["body"], CollectionVideosBody::class.java)
        assertEquals(2, videos.videos.size)
        assertTrue(videos.hasNext)
        val template = videos.videos[0].videoId

        call(FAVORITES, "add-video-to-favorites", "EZMOBILE" to session, "video_id" to template)
        assertTrue(server.store().hasFavoriteVideo("cem@example.org", template))
        val flags = call(FAVORITES, "are-videos-in-favorites", "EZMOBILE" to session, "video_ids" to "$template,t1002")
        // Gson's JsonObject prints entries in insertion order, so the exact string also checks
        // that the ids come back in request order.
        assertEquals("{\"videos\":{\"$template\":true,\"t1002\":false}}", flags["body"].toString())
        call(FAVORITES, "remove-video-from-favorites", "EZMOBILE" to session, "video_id" to template)
        assertFalse(server.store().hasFavoriteVideo("cem@example.org", template))

        val links = Gson().fromJson(call(FAVORITES, "get-static-urls")["body"], StaticUrls::class.java)
        assertTrue(links.about.map { it.name }.containsAll(listOf("Privacy Policy", "Terms of Service")))
        // The tips address is opened directly rather than through the signer, and use closes the
        // stream after StringListReader reads the list.
        val tips = (URL(links.tips).openConnection() as HttpURLConnection).inputStream.use {
            StringListReader(GsonHttpClient()).invoke(it)
        }
        assertEquals(3, tips.size)
    }

    @Test
    fun signerSortsTheFormAndSignsOnlyWithAKey() {
        // Fields are sorted by name in byte order, so "EZMOBILE" precedes "api_key" and "b"; the
        // null "z" is dropped, an empty api_key is added, and with no key set no signature
        // follows.
        val body = ByteArrayOutputStream().also { RequestSigner("b" to 1, "EZMOBILE" to "s", "z" to null).writeSigned(it) }
        assertEquals("EZMOBILE=s&api_key=&b=1", body.toString())
        System.setProperty(BaseAddress.KEY_PROPERTY, "k")
        // With key "k" the space is form-encoded as "+" and a signature of 64 upper-case hex
        // digits is appended, while api_key itself stays empty.
        val signed = ByteArrayOutputStream().also { RequestSigner("b" to "x y").writeSigned(it) }.toString()
        assertTrue(signed, signed.matches(Regex("api_key=&b=x\\+y&signature=[0-9A-F]{64}")))
        assertEquals(server.address() + "/api/x/", BaseAddress.of("https://service.example/api/x/"))
        // Without the property BaseAddress.of returns its argument unchanged.
        System.clearProperty(BaseAddress.PROPERTY)
        assertEquals("https://service.example/api/x/", BaseAddress.of("https://service.example/api/x/"))
    }
}
