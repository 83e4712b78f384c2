package app.tracking.vendor

import app.ext.delayFor
import io.intercom.android.sdk.Intercom

/**
 * Visibility changes only after the wait finishes, never before it.
 */
suspend fun Intercom.setVisibilityDelayed(delayMillis: Long, visibility: Intercom.Visibility) {
    delayFor(delayMillis)
    setInAppMessageVisibility(visibility)
}
