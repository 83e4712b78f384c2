/*
 * Streams a CheckBox's checked state as Booleans while the flow is collected.
 */
package app.flowbinding

import android.widget.CheckBox
import android.widget.CompoundButton
import app.ext.safeOffer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun CheckBox.checkedChanges(): Flow<Boolean> = callbackFlow {
    val listener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
            safeOffer(isChecked)
        }
    }
    // A CheckBox holds only one such listener, so a second collector replaces the first, and
    // closing either one clears the slot.
    setOnCheckedChangeListener(listener)

    awaitClose { setOnCheckedChangeListener(null) }
}
