/*
 * Robolectric tests for the two text input screens. TextInputActivity edits one caption and hands
 * it back; MultilineTextInputActivity lays out one EditText per CaptionInput inside a scroll view
 * and returns all their values. Each test builds the intent with the activity's own createIntent,
 * drives the views and presses done. It then reads the result from the shadowed result intent
 * through the matching getText or getOutputData helper.
 */
package com.talvelia.promo.editor.textinput

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import app.ext.createIntent
import app.ext.getOutputData
import app.ext.getText
import app.textinput.MultilineTextInputData
import app.textinput.TextInputParams
import com.renbetix.mobile.R
import com.renbetix.server.api.data.CaptionInput
import com.talvelia.promo.forgetPreviousTestsApplication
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

/** G8 caption text and G9 outro text: each screen opened with the intent the editor builds. */
@RunWith(RobolectricTestRunner::class)
class TextInputActivitiesTest {

    @Before
    fun forgetTheLastTestsApplication() {
        forgetPreviousTestsApplication()
        // A device creates the manifest's providers at start; Robolectric only on first use. Picasso.get() needs its provider.
        RuntimeEnvironment.getApplication().contentResolver.acquireContentProviderClient("com.renbetix.mobile.com.squareup.picasso")?.close()
    }

    @Test
    fun captionTextIsEditedAndReturnedOnDoneButEmptyTextIsRefused() {
        // The second argument seeds the text field, as the next assertion shows.
        val intent = TextInputActivity.createIntent(RuntimeEnvironment.getApplication(), TextInputParams(null, "Summer sale"))
        val activity = Robolectric.buildActivity(TextInputActivity::class.java, intent).setup().get()
        val text = activity.findViewById<EditText>(R.id.text)
        assertEquals("Summer sale", text.text.toString())

        text.setText("")
        activity.findViewById<android.view.View>(R.id.done).performClick()
        // Done with an empty text leaves the activity running, so a blank caption is never handed
        // back.
        assertFalse(activity.isFinishing)

        text.setText("Winter sale")
        activity.findViewById<android.view.View>(R.id.done).performClick()
        // A non-empty text finishes the activity with RESULT_OK and puts the edited string in the
        // result intent.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Winter sale", TextInputActivity.getText(shadowOf(activity).resultIntent))
    }

    @Test
    fun outroRowsAreFilledAndTheirValuesReturnedOnDone() {
        // Each input's fourth argument, phone or site, is both the tag on its row's EditText and
        // the key its value comes back under.
        val inputs = listOf(
            CaptionInput("Your phone", 20, 1, "phone", "tel"),
            CaptionInput("Your site", 40, 1, "site", "url")
        )
        // Only the phone key has a starting value, so the test covers one pre-filled row and one
        // typed row.
        val data = MultilineTextInputData(inputs, mutableMapOf("phone" to "555 0100"), null)
        val intent = MultilineTextInputActivity.createIntent(RuntimeEnvironment.getApplication(), data)
        val activity = Robolectric.buildActivity(MultilineTextInputActivity::class.java, intent).setup().get()

        // The scroll view's single child holds the rows, one per input, so two inputs give two
        // children.
        val group = activity.findViewById<ScrollView>(R.id.scroll_view).getChildAt(0) as LinearLayout
        assertEquals(2, group.childCount)
        val site = group.findViewWithTag<EditText>("site")
        assertEquals("555 0100", group.findViewWithTag<EditText>("phone").text.toString())
        site.setText("example.org")

        activity.findViewById<android.view.View>(R.id.done).performClick()
        assertTrue(activity.isFinishing)
        val output = MultilineTextInputActivity.getOutputData(shadowOf(activity).resultIntent)
        // The output is matched as text, not parsed, so key order and any other fields don't
        // matter. The whole output is the failure message.
        assertTrue(output, output.contains("\"site\":\"example.org\"") && output.contains("\"phone\":\"555 0100\""))
    }
}
