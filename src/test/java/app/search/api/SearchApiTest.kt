/*
 * Search and the catalog are fetched through the app's ServerApiContext2 with a VideoApiClient
 * that has no session. Search for "sale" must return one page whose every item matches the word.
 * The same search fed through SharedList and mapToUiEvents must show those titles in the same
 * order. The catalog must hold eight templates across its pages, and an unknown word gives one
 * empty page.
 */
package app.search.api

import android.app.Application
import app.api.client.ServerApiContext2
import app.api.request.VideoApiClient
import app.ext.mapToUiEvents
import app.flow.SharedList
import app.net.BaseAddress
import app.state.PagedContent.PageState
import backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.CoroutineScope
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Search and the catalog, through the app's fetchers and paging, against the replacement server. */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class SearchApiTest {
    companion object {
        @JvmStatic @BeforeClass
        fun start() {
            System.setProperty(BaseAddress.PROPERTY, BackendServer.shared().address())
        }

        @JvmStatic @AfterClass
        fun stop() {
            System.clearProperty(BaseAddress.PROPERTY)
        }
    }

    /**
     * One api context without a session serves both tests.
     */
    private val api = ServerApiContext2({ VideoApiClient() }, {})

    @Test
    fun aWordFindsItsTemplatesAndTheListShowsThem() = runBlocking {
        val pages = api.searchCollections("sale").toList()
        assertEquals(1, pages.size)
        assertTrue(pages[0].paged && pages[0].placeholders)
        assertTrue(pages[0].items.any { it.title == "Summer Sale" })
        // Each item must match the word, ignoring case, in its keyword or else in its title. The
        // !! fails the test if an item whose keyword does not match has no title.
        assertTrue(pages[0].items.all { it.keyword.contains("sale", true) || it.title!!.contains("sale", true) })

        // SharedList needs a scope of its own, which is cancelled once the Loaded state is read.
        val scope = CoroutineScope(Dispatchers.Default)
        val shown = withTimeout(10_000) {
            SharedList(scope, api.searchCollections("sale")).events()
                .mapToUiEvents { _, video -> video.title }
                .first { it is PageState.Loaded<*> } as PageState.Loaded<*>
        }
        scope.cancel()
        // The shown list must hold the same titles in the same order as the directly fetched page.
        assertEquals(pages[0].items.map { it.title }, (0 until shown.list.size()).map { shown.list.get(it) })
    }

    @Test
    fun theCatalogListsEveryTemplateAndAnUnknownWordNone() = runBlocking {
        val catalog = api.getCollectionCatalog().toList()
        // The count is summed over all pages, so it does not depend on how the catalog is split
        // into pages.
        assertEquals(8, catalog.sumOf { it.items.size })
        val none = api.searchCollections("no-such-word").toList()
        // single fails if an unknown word gives more than one page, or none at all.
        assertEquals(0, none.single().items.size)
    }
}
