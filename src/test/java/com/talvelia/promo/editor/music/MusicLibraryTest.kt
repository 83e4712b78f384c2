/*
 * Robolectric test that makes a freshly registered session current in the running application by
 * sending an active-session event. It then builds the music library's intent through
 * MusicResultContract, starts MusicActivity and waits for the library fragment's grid to fill from
 * the shared test backend. The application reset, the Picasso provider and the base address
 * property all come before the session event and the activity, so the activity's requests use
 * both.
 */
package com.talvelia.promo.editor.music

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.editor.music.LibraryFragment
import app.editor.music.MusicLibrary
import app.net.BaseAddress
import backend.BackendServer
import com.renbetix.mobile.R
import com.talvelia.promo.forgetPreviousTestsApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** G16: the music library opened the way the editor's music tab opens it lists the server's stock tracks. */
@RunWith(RobolectricTestRunner::class)
class MusicLibraryTest {

    @Before
    fun setUp() {
        forgetPreviousTestsApplication()
        RuntimeEnvironment.getApplication().contentResolver.acquireContentProviderClient("com.renbetix.mobile.com.squareup.picasso")?.close()
        System.setProperty(BaseAddress.PROPERTY, BackendServer.shared().address())
    }

    @Test
    fun libraryTabListsTheStockTracks() {
        // The library asks the server with the signed-in user's session, as after a log-in.
        val application = RuntimeEnvironment.getApplication() as com.talvelia.promo.PromoApplication
        // runBlocking waits until the event is handed to the application's events channel, so the
        // session is in place before the activity is created.
        runBlocking { application.apiService.events.send(app.session.SessionManager.SessionState.ActiveSession(app.api.request.registeredSession("mia.music@example.org"))) }
        // The input is built in a suspending call, hence runBlocking. salt is the only field this
        // test sets.
        val input = runBlocking { MusicLibrary.Input { salt = "Summer sale" } }
        val intent = MusicLibrary.MusicResultContract().createIntent(RuntimeEnvironment.getApplication(), input)
        val activity = Robolectric.buildActivity(MusicActivity::class.java, intent).setup().get()

        var grid: RecyclerView? = null
        val deadline = System.currentTimeMillis() + 10_000
        // Loops until the grid reports items or ten seconds pass. Each pass idles the main looper
        // and re-reads the LibraryFragment's RecyclerView, since the fragment and its adapter
        // appear only after layout and the server's reply.
        while (System.currentTimeMillis() < deadline && (grid?.adapter?.itemCount ?: 0) == 0) {
            shadowOf(Looper.getMainLooper()).idle()
            grid = activity.supportFragmentManager.fragments.filterIsInstance<LibraryFragment>()
                .firstOrNull()?.view?.findViewById(R.id.recyclerView)
            Thread.sleep(50)
        }
        // Exactly six tracks are expected. A timeout leaves null or 0 here and fails.
        assertEquals(6, grid?.adapter?.itemCount)
    }
}
