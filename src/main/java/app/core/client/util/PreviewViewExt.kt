/*
 * Small View helpers for the preview: bounds changes as a flow, a fade-out that ends hidden, and
 * dismissal of the soft keyboard.
 */
package app.core.client.util

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ext.layoutChangeFlow
import kotlinx.coroutines.flow.Flow

fun View.boundsChanges(): Flow<Rect> = layoutChangeFlow(this)

// Fades the view out over the short system duration and then hides it.
fun View.fadeOut() {
    // Alpha stays at 0 after the end action, so showing the view again also needs its alpha reset.
    animate()
        .alpha(0f)
        .setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
        .withEndAction { visibility = View.GONE }
        .start()
}

fun View.hideKeyboard() {
    // The cast allows null, so without the input service nothing happens.
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    manager?.hideSoftInputFromWindow(windowToken, 0)
}
