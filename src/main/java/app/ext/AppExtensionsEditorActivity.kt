/*
 * Navigation and intent helpers for the editor screens. Fragments replace the content of
 * fragment_container. Text-input parameters travel to their activities as Gson JSON under fixed
 * extra keys, and results are read back from fixed keys. Event builders are gathered into one
 * tracker before dispatch.
 */
@file:JvmName("AppExtensionsKt")
@file:JvmMultifileClass

package app.ext

import android.content.Context
import android.content.Intent
import android.transition.TransitionInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.reporting.v1.tracking.EventTracker
import app.reporting3.PromoReporter
import app.textinput.MultilineTextInputData
import app.tracking.EventList
import app.textinput.TextInputParams
import com.google.gson.Gson
import com.renbetix.mobile.R
import com.talvelia.promo.editor.textinput.MultilineTextInputActivity
import com.talvelia.promo.editor.textinput.TextInputActivity

fun FragmentActivity.navigateTo(fragment: Fragment, addToBackstack: Boolean = false, enterAnimation: Int? = null) {
    if (enterAnimation != null) {
        // The transition is set before the transaction, so it applies when this fragment enters.
        fragment.enterTransition = TransitionInflater.from(this).inflateTransition(enterAnimation)
    }
    // replace removes whatever fragment currently sits in fragment_container.
    val transaction = supportFragmentManager.beginTransaction()
        .replace(R.id.fragment_container, fragment)
    if (addToBackstack) {
        // The entry has no name. Back then reverses this replace and brings the previous fragment
        // back.
        transaction.addToBackStack(null)
    }
    // commit runs asynchronously, and it throws if called after the activity's state has been
    // saved.
    transaction.commit()
}

/**
 * The receiving activity has to parse "PARAMS" as JSON of the same TextInputParams shape.
 */
fun TextInputActivity.Companion.createIntent(context: Context, params: TextInputParams): Intent =
    Intent(context, TextInputActivity::class.java).putExtra("PARAMS", Gson().toJson(params))

/**
 * The !! throws when the result intent carries no "TEXT" extra.
 */
fun TextInputActivity.Companion.getText(data: Intent): String = data.getStringExtra("TEXT")!!

fun MultilineTextInputActivity.Companion.createIntent(context: Context, params: MultilineTextInputData): Intent =
    Intent(context, MultilineTextInputActivity::class.java).putExtra("INPUT_DATA", Gson().toJson(params))

/**
 * The !! throws when "OUTPUT_DATA" is missing from the result.
 */
fun MultilineTextInputActivity.Companion.getOutputData(data: Intent): String = data.getStringExtra("OUTPUT_DATA")!!

fun PromoReporter.report(builders: List<(EventTracker) -> Unit>) {
    // All builders write into this one tracker in list order.
    val tracker = EventTracker()
    builders.forEach { it(tracker) }
    // Dispatch happens once, after every builder has run. An empty list still dispatches an
    // EventList with whatever a fresh tracker holds.
    dispatchBundle(EventList(tracker.events))
}
