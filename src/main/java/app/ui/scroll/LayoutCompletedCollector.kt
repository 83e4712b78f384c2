/*
 * Turns layoutListener callbacks into a flow of RecyclerView.State: collecting replaces any
 * listener already set, and closing sets it to null.
 */
package app.ui.scroll

import androidx.recyclerview.widget.RecyclerView
import app.ext.safeOffer
import com.talvelia.promo.editor.music.CenterZoomLayoutManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

fun CenterZoomLayoutManager.layoutCompleted() = callbackFlow<RecyclerView.State> {
    layoutListener = { safeOffer(it) }
    awaitClose {
        layoutListener = null
    }
}
