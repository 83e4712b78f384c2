/*
 * Emits trim actions from touch gestures on a view. Each collection installs a new
 * TouchGestureDetector as the view's touch listener. Whenever the detector asks for a target, a
 * Reset is offered before a SliderHandler is created with this channel's scope.
 */
package app.ui.pan

import android.view.View
import app.editor.flow.TrimAction
import app.editor2.TouchGestureDetector
import app.ext.safeOffer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow

internal class PanChangesFlow(private val view: View) : Flow<TrimAction> {
	
	override suspend fun collect(collector: FlowCollector<TrimAction>) {
		callbackFlow<TrimAction> {
			val detector = TouchGestureDetector(view.context)
			
			detector.targetFactory = { left, right ->
				safeOffer(TrimAction.Reset.INSTANCE)
				SliderHandler(this, view, left, right)
			}
			
			view.setOnTouchListener(detector)
			// Clearing the listener detaches the detector from the view once collection ends.
			awaitClose { view.setOnTouchListener(null) }
			
		}.collect(collector)
	}
	
}
