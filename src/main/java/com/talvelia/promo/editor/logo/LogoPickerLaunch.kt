package com.talvelia.promo.editor.logo

import android.content.Context
import android.content.Intent
import app.editor.logo.BrandLogoKey
import app.editor.logo.LogoSelection
import app.ext.ActivityLauncher
import app.ext.BaseActivity
import app.ext.report
import app.popup.PopupContext
import app.popup.PopupFactory
import app.promo.mobile.editor.logo.PickerResult
import app.reporting.v1.tracking.EventTracker
import app.reporting3.PromoReporter
import com.google.gson.Gson
import com.talvelia.promo.PromoApplication
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the logo picker for the brand and label in [params]; the picker's view model reads them
 * back from the "params" extra.
 */
fun LogoPickerActivity.Companion.createIntent(context: Context, params: BrandLogoKey): Intent =
    Intent(context, LogoPickerActivity::class.java).putExtra("params", params)

/**
 * The chosen logo travels as JSON under "selectedLogo"; a result without a selection reads as
 * null.
 */
fun ActivityLauncher<PickerResult>.resultIntent(result: PickerResult): Intent =
    Intent().putExtra("selectedLogo", Gson().toJson(result.selectedLogo))

fun LogoPickerActivity.Companion.getSelectedLogo(data: Intent): LogoSelection =
    Gson().fromJson(data.getStringExtra("selectedLogo"), LogoSelection::class.java)

internal val BaseActivity.lifecycleAwareScope: CoroutineScope
    get() = activityScope()

internal fun BaseActivity.getPromoApplication(): PromoApplication = promoApplication

internal fun PromoReporter.track(builders: List<(EventTracker) -> Unit>) = report(builders)

/** A text snackbar shown for [duration]; -1 is the short length. */
internal fun popupContext(text: String, duration: Int): PopupContext =
    PopupFactory.DialogFactory.`createPopupContext$default`(PopupFactory.Companion, text, duration, null, 4)
