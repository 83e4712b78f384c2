/*
 * Waits for the given delay, then sets Intercom's in-app message visibility. SetVisibilityDelayed
 * wraps that call as a suspend function object that can be launched in a CoroutineScope.
 */
package app.tracking.vendor

import app.ext.delayFor
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun Intercom.setVisibilityDelayed(delayMillis: Long, visibility: Intercom.Visibility) {
    delayFor(delayMillis)
    setInAppMessageVisibility(visibility)
}

// The coroutine body IntercomTracker launches; completion is unused.
class SetVisibilityDelayed(
    private val intercom: Intercom,
    private val delayMillis: Long,
    private val visibility: Intercom.Visibility,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = intercom.setVisibilityDelayed(delayMillis, visibility)
}
