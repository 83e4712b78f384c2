/*
 * Activity and Fragment extensions that pass an event name or a ReportingEvent, together with the
 * receiver, to the matching ExtensionsKt.event overload.
 */
package com.talvelia.promo.events

import android.app.Activity
import androidx.fragment.app.Fragment

fun Activity.event(eventName: String) = ExtensionsKt.event(this, eventName)

fun Activity.event(reportingEvent: ReportingEvent) = ExtensionsKt.event(this, reportingEvent)

fun Fragment.event(eventName: String) = ExtensionsKt.event(this, eventName)

fun Fragment.event(reportingEvent: ReportingEvent) = ExtensionsKt.event(this, reportingEvent)
