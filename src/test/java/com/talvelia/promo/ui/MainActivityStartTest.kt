/*
 * Robolectric tests of where MainActivity forwards a fresh application, depending on the
 * on_boarding_shown preference. On a first run it is expected to start OnboardingActivity with a
 * FlagState whose enabled is false, then finish. With that preference set to true it still starts
 * OnboardingActivity, now with enabled true, which the test name calls forwarding to sign-in.
 */
package com.talvelia.promo.ui

import app.onboarding.flow.FlagState
import com.talvelia.promo.PromoApplication
import com.talvelia.promo.forgetPreviousTestsApplication
import com.talvelia.promo.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

    @Before
    fun forgetTheLastTestsApplication() {
        forgetPreviousTestsApplication()
    }

    @Test
    fun firstRunForwardsToOnboardingAndCloses() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, next.component?.className)
        // The params extra carries the FlagState, whose enabled flag separates the first run from
        // a later signed-out start.
        assertFalse((next.getSerializableExtra("params") as FlagState).enabled)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun signedOutAfterOnboardingForwardsToSignIn() {
        val app = RuntimeEnvironment.getApplication() as PromoApplication
        // commit() writes synchronously, so the flag is stored before MainActivity is created.
        app.appPreferences.preferences.edit().putBoolean("on_boarding_shown", true).commit()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, next.component?.className)
        assertTrue((next.getSerializableExtra("params") as FlagState).enabled)
    }
}
