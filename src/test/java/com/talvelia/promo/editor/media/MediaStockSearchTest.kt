/*
 * Robolectric test that starts the media picker with the intent MediaResultContract builds from a
 * keyword-and-duration input. It then switches the picker's pager to the stock tab and polls until
 * the stock grid has rows. Setup resets the application, opens the Picasso content provider and
 * points the base address property at the shared test backend, all before the activity is built.
 * The test expects exactly one clip to pass the filter.
 */
package com.talvelia.promo.editor.media

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.editor.media.MediaInputState
import app.editor.media.MediaResultContract
import app.ext.StateSource
import app.net.BaseAddress
import backend.BackendServer
import com.renbetix.mobile.R
import com.talvelia.promo.forgetPreviousTestsApplication
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** G4: the media library opened the way "Replace" opens it searches the server's stock footage on its stock tab. */
@RunWith(RobolectricTestRunner::class)
class MediaStockSearchTest {

    @Before
    fun setUp() {
        forgetPreviousTestsApplication()
        RuntimeEnvironment.getApplication().contentResolver.acquireContentProviderClient("com.renbetix.mobile.com.squareup.picasso")?.close()
        // Set before the activity is built, so the screen's requests go to the shared test
        // backend.
        System.setProperty(BaseAddress.PROPERTY, BackendServer.shared().address())
    }

    @Test
    fun stockTabShowsTheFootageMatchingTheClipsKeyword() {
        // minDuration 5 with the keyword gives the filter checked at the end: the 9 s clip passes,
        // the 4 s clip does not.
        val input = MediaInputState(StateSource.BundleSource()).apply { keyword = "pizza"; isVideos = true; minDuration = 5f }
        val intent = MediaResultContract.createIntent(RuntimeEnvironment.getApplication(), input)
        val activity = Robolectric.buildActivity(MediaActivity::class.java, intent).setup().get()

        // Page 1 is the stock tab. false skips the scroll animation, so the fragment can appear on
        // the next idle.
        activity.findViewById<ViewPager2>(R.id.viewPager)!!.setCurrentItem(1, false)
        var grid: RecyclerView? = null
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds. Each pass drains the main looper and looks up the grid
        // again, because the fragment may not exist yet. It then sleeps 50 ms so background
        // network work can answer, and stops once the adapter has any item.
        while (System.currentTimeMillis() < deadline && (grid?.adapter?.itemCount ?: 0) == 0) {
            shadowOf(Looper.getMainLooper()).idle()
            grid = activity.supportFragmentManager.fragments.filterIsInstance<app.editor.media.StockFragment>()
                .firstOrNull()?.view?.findViewById(R.id.recyclerView)
            Thread.sleep(50)
        }
        // "Pizza from the oven" (9 s); "Slicing pizza" (4 s) is shorter than the clip.
        assertEquals(1, grid?.adapter?.itemCount)
    }
}
