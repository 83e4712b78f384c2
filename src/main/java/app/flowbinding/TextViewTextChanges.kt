/*
 * Reports every TextWatcher callback of a TextView as a TextEvent, so one flow carries the before,
 * during and after stages of each edit.
 */
package app.flowbinding

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import app.ext.safeOffer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun TextView.textChanges(): Flow<TextEvent> = callbackFlow {
    val listener = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            safeOffer(TextEvent.AfterTextChanged(s))
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            safeOffer(TextEvent.BeforeTextChanged(s, start, count, after))
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            safeOffer(TextEvent.TextChanged(s, start, before, count))
        }
    }
    // TextView keeps a list of watchers, so several collectors can run side by side, and each
    // removes only its own on close.
    addTextChangedListener(listener)

    awaitClose { removeTextChangedListener(listener) }
}
