/*
 * Robolectric tests for CheckableImageView's checked state. A click flips the state and calls the
 * toggle listener, while setting isChecked from code changes the state without calling it.
 * checkedChanges() is a flow collected on the main dispatcher, and the tests expect it to emit
 * only after taps.
 */
package com.talvelia.promo.music.ui.editor

import android.app.Application
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckableImageViewTest {

    /**
     * JUnit makes a new test instance per method, so each test gets a fresh view. The view starts
     * unchecked, as the first click turning it on shows.
     */
    private val view = CheckableImageView(RuntimeEnvironment.getApplication())

    @Test
    fun tapsToggleAndReachTheListenerButCodeDoesNot() {
        var toggles = 0
        view.setOnToggleListener(object : CheckableImageView.OnToggleListener {
            override fun onToggle() {
                toggles++
            }
        })

        view.performClick()
        assertTrue(view.isChecked)
        view.isChecked = false
        view.isChecked = true
        view.performClick()

        assertFalse(view.isChecked)
        // Trace: the click gives true (count 1), code sets false then true (no count), and the
        // click gives false (count 2).
        assertEquals(2, toggles)
        assertTrue(android.R.attr.state_checked !in view.drawableState)
    }

    @Test
    fun checkedChangesEmitsTheStateAfterEachTap() {
        val seen = mutableListOf<Boolean>()
        // Collected with Main.immediate and the looper is idled first, so collection is running
        // before the first tap.
        val job = view.checkedChanges().onEach { seen += it }
            .launchIn(CoroutineScope(Dispatchers.Main.immediate))
        ShadowLooper.idleMainLooper()

        view.performClick()
        view.isChecked = false
        view.performClick()
        ShadowLooper.idleMainLooper()
        job.cancel()

        // Tap gives true, code sets false silently, and the tap gives true again, so only the two
        // taps are seen. The drawable state follows the final true.
        assertEquals(listOf(true, true), seen)
        assertTrue(android.R.attr.state_checked in view.drawableState)
    }
}
