package app.media.ui

import app.ext.safeOffer
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Creates a flow of [TabSelectionEvent]s for a [TabLayout].
 *
 * Integrates with Kotlin Flow and automatically cleans up listeners when the collector scope is cancelled.
 */
fun TabLayout.events(): Flow<TabSelectionEvent> = callbackFlow {

	// The producer scope is a SendChannel, so events go straight into this flow.
	val listener = TabSelectionListener(this)

	// Must be registered before awaitClose suspends; the listener stays attached until the
	// collector cancels.
	addOnTabSelectedListener(listener)

	/**
	 * Unregister listener when cancelled.
	 */
	awaitClose { removeOnTabSelectedListener(listener) }
}

/**
 * Listener implementation converting tab selection callbacks into flow events.
 */
private class TabSelectionListener(

	private val channel: SendChannel<TabSelectionEvent>

) : OnTabSelectedListener {

	/**
	 * Previously selected tab.
	 */
	override fun onTabUnselected(
		tab: Tab,
	) {
		// TabLayout reports the previous tab here before calling onTabSelected for the new one.
		channel.safeOffer(TabSelectionEvent.TabUnselected(tab))
	}

	/**
	 * Re-selected tab event.
	 */
	override fun onTabReselected(
		tab: Tab,
	) {
		channel.safeOffer(TabSelectionEvent.TabReselected(tab))
	}

	/**
	 * Newly selected tab.
	 */
	override fun onTabSelected(
		tab: Tab,
	) {
		channel.safeOffer(TabSelectionEvent.TabSelected(tab))
	}
}
