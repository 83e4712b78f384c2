package com.renbetix.server.api.data

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// PromoApplication is still left out of the build (left-out.txt); a plain Application hosts the test until it joins.
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class PlansBodyTest {
    @Test
    fun readsThePlansReply() {
        val json = """{"plans":[{"id":"pro_y","pageTitle":"Pro","title":"Pro yearly",
            "description":["HD","No watermark"],"banner":"Best value","action":"Subscribe","isAnnual":true}]}"""
        val body = Gson().fromJson(json, PlansBody::class.java)
        assertEquals(1, body.plans.size)
        assertEquals(Plan("pro_y", "Pro", "Pro yearly", listOf("HD", "No watermark"), "Best value", "Subscribe", true),
            body.plans[0])
    }
}
