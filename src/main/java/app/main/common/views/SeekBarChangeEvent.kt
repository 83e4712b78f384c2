/*
 * Turns a seek bar's generic UI events into typed events. A value change carries the progress and
 * the event's flag as fromUser, a reset becomes StartTracking, and every other event becomes
 * StopTracking.
 */
package app.main.common.views

import android.widget.SeekBar
import app.flowbinding.UiEvent
import app.flowbinding.changeEvents as uiEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

sealed class SeekBarChangeEvent {
    object StartTracking : SeekBarChangeEvent()
    object StopTracking : SeekBarChangeEvent()
    data class ProgressChanged(val progress: Int, val fromUser: Boolean) : SeekBarChangeEvent()
}

// A touch drag emits StartTracking, then the progress values, then StopTracking.
fun SeekBar.changeEvents(): Flow<SeekBarChangeEvent> = uiEvents().map { event ->
    when (event) {
        is UiEvent.ValueChanged -> SeekBarChangeEvent.ProgressChanged(event.value, event.flag)
        is UiEvent.Reset -> SeekBarChangeEvent.StartTracking
        else -> SeekBarChangeEvent.StopTracking
    }
}
