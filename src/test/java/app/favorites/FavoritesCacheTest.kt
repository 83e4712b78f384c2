/*
 * These Robolectric tests drive FavoritesCache against the shared BackendServer, whose address
 * reaches the app through the BaseAddress system property for the whole class. Each test builds a
 * cache over ApiRetry and a VideoApiClient for a freshly registered session, then queues add or
 * remove actions in pendingActions. It then polls with waitFor, which idles the main looper
 * between reads, until an observed flag or an error message appears. Results are also checked
 * directly in the server's store.
 */
package app.favorites

import android.app.Application
import android.os.Looper
import app.api.client.VideoApiClient
import app.api.request.registeredSession
import app.net.BaseAddress
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A favorite added through FavoritesCache shows as a favorite, and server errors reach onError. */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
@Suppress("UNCHECKED_CAST")
class FavoritesCacheTest {
    /**
     * The property is set before any test and cleared after all of them. The shared server itself
     * is not stopped here.
     */
    companion object {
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


    /**
     * The onError callback appends under the errors list's own lock, and the second test reads the
     * list under the same lock.
     */
    private fun cache(sessionId: String, errors: MutableList<String>) = FavoritesCache(
        ApiRetry({ VideoApiClient(sessionId) }, {}, { false }, { throw it }),
        { _, message -> synchronized(errors) { errors += message } })

    /**
     * waitFor makes up to 100 rounds of idle, read and a 50 ms sleep, which is roughly five
     * seconds of sleeping before it gives up with null. It returns the first non-null read.
     */
    private fun <T> waitFor(read: () -> T?): T? {
        repeat(100) {
            // Idling the main looper runs posted callbacks, which is where the observed flags are
            // updated.
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun anAddedFavoriteShowsAsFavoriteAndAnotherVideoDoesNot() {
        val errors = mutableListOf<String>()
        val cache = cache(registeredSession("fay@example.org"), errors)
        // The cast makes the action fit the element type of pendingActions. It is unchecked, as
        // the class-level suppression allows.
        cache.pendingActions.add(EnqueueAddFavorite(cache, "t1001") as () -> Unit)
        val added = cache.observeFavorite("t1001")
        val other = cache.observeFavorite("t1002")

        assertEquals(true, waitFor { added.value })
        // t1002 was never added, so its flag settles to false. waitFor returns false at once
        // because false is non-null.
        assertEquals(false, waitFor { other.value })
        assertTrue(server.store().hasFavoriteVideo("fay@example.org", "t1001"))
        // The same id gives the same flag and no second check.
        assertTrue(added === cache.observeFavorite("t1001"))
        assertEquals(emptyList<String>(), errors)

        cache.pendingActions.add(EnqueueRemoveFavorite(cache, "t1001") as () -> Unit)
        // The read is null while the favorite is still on the server, so polling continues until
        // the removal has reached it.
        waitFor { if (server.store().hasFavoriteVideo("fay@example.org", "t1001")) null else true }
        assertTrue(!server.store().hasFavoriteVideo("fay@example.org", "t1001"))
    }

    @Test
    fun anUnknownVideoReachesOnError() {
        val errors = mutableListOf<String>()
        val cache = cache(registeredSession("bob@example.org"), errors)
        cache.pendingActions.add(EnqueueAddFavorite(cache, "nope") as () -> Unit)
        // "nope" is not a video the server knows, so the add fails and its message must reach
        // onError.
        assertEquals("video not found", waitFor { synchronized(errors) { errors.firstOrNull() } })
    }
}
