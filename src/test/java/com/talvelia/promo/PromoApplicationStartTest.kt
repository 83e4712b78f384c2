/*
 * Without an application override, Robolectric creates PromoApplication, and its onCreate starts
 * Koin. The test then reads the global Koin context. It checks that the list named after
 * SdkInitializer has four entries and that the DistributionInitializer name resolves to that type.
 */
package com.talvelia.promo

import app.consent2.DistributionInitializer
import app.init.sdk.api.SdkInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PromoApplicationStartTest {

    @Test
    fun onCreateStartsKoinWithTheInitializerListAndThePublishInitializer() {
        assertTrue(RuntimeEnvironment.getApplication() is PromoApplication)
        val koin = KoinContextHandler.get()

        assertEquals(4, koin.get<List<SdkInitializer>>(named<SdkInitializer>()).size)
        assertTrue(koin.get<SdkInitializer>(named<DistributionInitializer>()) is DistributionInitializer)
    }
}
