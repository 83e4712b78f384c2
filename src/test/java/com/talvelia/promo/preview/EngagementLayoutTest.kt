/*
 * Robolectric tests for EngagementLayout's panel offset and the order of the callbacks it reports.
 * They cover collapse from rest, open with and without animation, and collapse from an open panel.
 * The layout holds a 300-pixel child and a full-size child in a 1000×2000 window. After each call
 * the main looper runs for a second, then offset is read and the recorded callback labels in calls
 * are compared.
 */
package com.talvelia.promo.preview

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import e.a.a.preview.EngagementCallback
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EngagementLayoutTest {
    private lateinit var layout: EngagementLayout
    private val calls = mutableListOf<String>()

    @Before
    fun showLayout() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        layout = EngagementLayout(activity)
        // Open moves offset to -300, the negative of this first child's height.
        layout.addView(View(activity), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300))
        layout.addView(View(activity), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        activity.setContentView(layout, ViewGroup.LayoutParams(1000, 2000))
        layout.setListener(object : EngagementCallback {
            // onShow is logged as closed and onHide as engaged, and the assertions use these
            // labels.
            override fun onShow() { calls += "closed" }
            override fun onHide() { calls += "engaged" }
            override fun onDrag(f: Float) {}
            override fun onSettle(f: Float) { calls += "settled" }
        })
        // This settle adds no entries, as each test's first assertion shows.
        settle()
    }

    /**
     * Advances the main looper's clock by one second, which the assertions rely on being long
     * enough for any running animation to end.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun collapsingFromRestSwipesThePreviewAwayAndReportsItClosed() {
        layout.collapse()
        settle()

        // From rest, collapse slides the panel down by the full layout height.
        assertEquals(layout.height, layout.offset)
        assertEquals(listOf("settled", "closed"), calls)
    }

    @Test
    fun onlyAnAnimatedOpenStartsEngaging() {
        layout.open(false)
        assertEquals(-300, layout.offset)
        assertEquals(listOf("settled"), calls)

        layout.close(false)
        layout.open(true)
        settle()

        assertEquals(-300, layout.offset)
        // Trace: open(false) gives settled, close(false) gives settled, then open(true) animates
        // and gives settled and engaged. Only the animated open reports engaged.
        assertEquals(listOf("settled", "settled", "settled", "engaged"), calls)
    }

    @Test
    fun collapsingAnOpenPanelGoesBackToRestWithoutClosing() {
        layout.open(false)
        calls.clear()

        layout.collapse()
        settle()

        // From open, collapse returns to 0 rather than to layout.height, and reports no close.
        assertEquals(0, layout.offset)
        assertEquals(listOf("settled"), calls)
    }
}
