/*
 * Turns each Unit emitted by the upstream flow into a menu item, one emission per upstream value.
 * Collection passes straight through a private collector that wraps the downstream one.
 */
package app.media.ui

import android.widget.TextView
import app.media.ui.UploadsMoreMenu.UploadsMoreMenuItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MenuClicksFlow(

	private val upstream: Flow<Unit>,

) : Flow<UploadsMoreMenuItem> {

	override suspend fun collect(
		collector: FlowCollector<UploadsMoreMenuItem>,
	) {

		upstream.collect(
			MenuClicksEmitter(
				collector = collector,
			)
		)

	}

	private class MenuClicksEmitter(

		private val collector: FlowCollector<UploadsMoreMenuItem>,

		) : FlowCollector<Unit> {

		override suspend fun emit(
			value: Unit,
		) {

			val view =
				value

			// The emitted item never depends on the upstream value; every click yields DELETE.
			collector.emit(
				UploadsMoreMenuItem.DELETE
			)

		}

	}

}
