/*
 * Translates a SeekBar's three listener callbacks into a single flow of UiEvent values: progress
 * changes with their user flag, plus marker events for touch start and stop.
 */
package app.flowbinding

import android.widget.SeekBar
import app.ext.safeOffer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun SeekBar.changeEvents(): Flow<UiEvent> = callbackFlow {
    val listener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            safeOffer(UiEvent.ValueChanged(progress, fromUser))
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            safeOffer(UiEvent.Reset.INSTANCE)
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            safeOffer(UiEvent.Dismiss.INSTANCE)
        }
    }
    setOnSeekBarChangeListener(listener)

    // Clearing on close also removes any listener that another caller set after this one.
    awaitClose { setOnSeekBarChangeListener(null) }
}
