/*
 * Owns one lazily built BillingClient and turns its callback-driven setup into a suspending
 * connect. The state listener publishes true on a successful setup, and false on disconnect, into
 * a conflated broadcast channel. connect subscribes to that channel after starting the connection
 * and waits for a true. launchBillingFlow and Billing's queries use the client only once it
 * reports ready.
 */
package app.billing

import android.app.Activity
import android.content.Context
import app.ext.createChannel
import app.ext.createSynchronizedLazy
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.selects.select

class BillingConnection(private val context: Context) {

    sealed class ConnectState {
        class Connected(val client: BillingClient) : ConnectState()
        object Disconnected : ConnectState()
    }

    val connectionChannel = createChannel<Billing.Result<List<Purchase>>>(Channel.UNLIMITED)

    private val clientLazy = createSynchronizedLazy {
        return@createSynchronizedLazy BillingClient.newBuilder(context)
            .setListener(PurchaseResponseListener(this))
            .build()
    }

    /**
     * Holds only the latest connection flag; a fresh subscription first receives that latest
     * value, if one was offered.
     */
    private val connectedState = ConflatedBroadcastChannel<Boolean>()
    private val listener = object: BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            // A failed setup offers nothing, so a waiting connect ends only by its timeout.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                connectedState.offer(true)
            }
        }

        override fun onBillingServiceDisconnected() {
            connectedState.offer(false)
        }
    }

    suspend fun connect(): ConnectState {
        // If it's already ready, skip out here.
        if (client.isReady) return ConnectState.Connected(client)

        // Initialize client if necessary and connect
        client.startConnection(listener)
        val connectionUpdates = connectedState.openSubscription()
        // Each wait gets its own timeout; a "not connected" update waits again.
        while (true) {
            // Each wait has a 2000 ms limit. A false update at 500 ms followed by silence
            // therefore yields Disconnected at about 2500 ms.
            val state = select<ConnectState?> {
                onTimeout(BILLING_TIMEOUT_MS) { ConnectState.Disconnected }
                connectionUpdates.onReceive { connected ->
                    if (connected) ConnectState.Connected(client) else null
                }
            }
            if (state != null) return state
        }
    }

    /**
     * The client is built on the first read of this property, so the first call to connect or
     * launchBillingFlow creates it.
     */
    private val client get() = clientLazy.value

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult? =
        if (client.isReady) client.launchBillingFlow(activity, params) else null

    companion object {
        private const val BILLING_TIMEOUT_MS = 2000L
    }

}
