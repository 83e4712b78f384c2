/*
 * Emits each Boolean the timeline layout passes to onTouching, and clears that callback when the
 * flow closes.
 */
package app.editor.layout

import app.ext.safeOffer
import com.talvelia.promo.editor.timeline.views.TimelineLayout
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun TimelineLayout.touching(): Flow<Boolean> = callbackFlow {
    onTouching = { safeOffer(it) }
    awaitClose {
        onTouching = null
    }
}
