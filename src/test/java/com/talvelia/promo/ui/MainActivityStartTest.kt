package com.talvelia.promo.ui

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.consent2.DistributionInitializer
import app.init.sdk.api.SdkInitializer
import com.renbetix.mobile.R
import com.talvelia.promo.PromoApplication
import com.talvelia.promo.onboarding.OnboardingActivity
import com.talvelia.ui.custom.CustomTabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

    @Test
    fun applicationStartsKoinWithTheInitializerListAndThePublishInitializer() {
        val app = ApplicationProvider.getApplicationContext<PromoApplication>()
        val koin = GlobalContext.get().koin

        val initializers = koin.get<List<SdkInitializer>>(named<SdkInitializer>())
        assertEquals(4, initializers.size)
        assertTrue(koin.get<SdkInitializer>(named<DistributionInitializer>()) is DistributionInitializer)
        assertTrue(app.analyticsStore.consumer == null)
    }

    @Test
    fun firstRunForwardsToOnboarding() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, next.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun afterOnboardingTheFourTabsAreShown() {
        val app = ApplicationProvider.getApplicationContext<PromoApplication>()
        app.appPreferences.preferences.edit().putBoolean("on_boarding_shown", true).commit()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val tabs = activity.findViewById<CustomTabLayout>(R.id.main_tabs)
        assertEquals(View.VISIBLE, tabs.visibility)
        assertEquals(4, tabs.tabCount)
    }
}
