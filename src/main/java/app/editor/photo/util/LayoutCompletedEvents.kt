/*
 * Turns the layout manager's single layoutListener into a flow of the state of each completed
 * layout.
 */
package app.editor.photo.util

import androidx.recyclerview.widget.RecyclerView
import com.talvelia.promo.editor.photo.util.ExtLinearLayoutManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun ExtLinearLayoutManager.layoutCompletedEvents(): Flow<RecyclerView.State> = callbackFlow {
    layoutListener = { state -> offer(state) }
    // Only one collector can listen at a time, since a second collection replaces the listener.
    awaitClose { layoutListener = null }
}
