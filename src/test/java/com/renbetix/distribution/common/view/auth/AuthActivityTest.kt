/*
 * Starts AuthActivity with an AuthRequest that names a consent URL and the query fields to wait
 * for. The test then drives the activity's WebView client by hand with onPageStarted calls. The
 * activity finishes with RESULT_OK only once a started URL carries every requested field. Its
 * result intent holds those fields, which are read back with getAuthResultExtras.
 */
package com.renbetix.distribution.common.view.auth

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.webkit.WebView
import app.config2.getAuthResultExtras
import app.distribution.DistributionServer
import auth.intent.AuthRequest
import com.renbetix.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthActivityTest {

    @Test
    fun theOAuthPageAnswersWithTheFieldsOfItsFinalRedirect() {
        val server = DistributionServer.server.address()
        // The callback and the consent page are both on the shared DistributionServer, and the
        // consent URL names the callback as its redirect target.
        val callback = "$server/promoVideos/distribution/v2/twitter-auth"
        val consent = "$server/oauth/twitter?state=s&redirect=" + URLEncoder.encode(callback, "UTF-8")
        val intent = Intent(RuntimeEnvironment.getApplication(), AuthActivity::class.java)
            .putExtra("AUTH_REQUEST_EXTRA", AuthRequest(consent, listOf("oauth_token", "oauth_verifier")))
        val controller = Robolectric.buildActivity(AuthActivity::class.java, intent)
        // The theme is set before setup, so the layout inflates under an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        val web = activity.findViewById<WebView>(R.id.webview)
        // The WebView loads the consent URL first.
        assertEquals(consent, shadowOf(web).lastLoadedUrl)

        // Pages on the way do not end the screen; the redirect carrying both fields does.
        val client = shadowOf(web).webViewClient
        client.onPageStarted(web, consent, null)
        // A callback URL carrying only oauth_token does not finish the screen.
        client.onPageStarted(web, "$callback?oauth_token=only", null)
        assertFalse(activity.isFinishing)
        // redirectOf gives the URL the consent page leads to, which carries both fields.
        val redirect = DistributionServer.redirectOf(consent)
        client.onPageStarted(web, redirect, null)

        assertTrue(activity.isFinishing)
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val extras = result.resultIntent.getAuthResultExtras()
        // Only the requested fields become extras, and their values match those in the redirect.
        assertEquals(setOf("oauth_token", "oauth_verifier"), extras.keys)
        assertTrue(redirect.contains("oauth_token=" + extras["oauth_token"]))
    }
}
