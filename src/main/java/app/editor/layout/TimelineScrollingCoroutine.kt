/*
 * Emits Unit each time the timeline layout calls onScrolling, and clears that callback when the
 * flow closes.
 */
package app.editor.layout

import app.ext.safeOffer
import com.talvelia.promo.editor.timeline.views.TimelineLayout
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

fun TimelineLayout.scrolling() = callbackFlow {
    onScrolling = { safeOffer(Unit) }
    awaitClose {
        onScrolling = null
    }
}
