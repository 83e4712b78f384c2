package app.client.core.feature.photo

import android.util.Size
import android.view.MotionEvent
import android.view.View
import app.editor.photo.CropEventFlow
import app.editor.photo.CropRegion
import app.editor.photo.CropTransformer
import app.flowbinding.motionEvents
import e.a.a.a.gestures.MultiTouchEvents
import e.a.a.a.gestures.panPinchEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Pan and pinch gestures on this view as crop events, in the pixels of an image of sourceSize.
 * Collecting takes over the view's touch listener until collection ends.
 */
fun View.cropEvents(sourceSize: Size): Flow<CropRegion> {
    val touches = callbackFlow<MotionEvent> { motionEvents(this@cropEvents) }
    val gestures = MultiTouchEvents(touches).eventFlow.panPinchEvents()
    return CropEventFlow(gestures, CropTransformer(this, sourceSize))
}
