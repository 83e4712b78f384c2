/*
 * Turns a bound Android service into a cold Flow: each collection calls bindService with a
 * connection that pushes connect and disconnect callbacks into the flow's channel as
 * ServiceBinding events, and closing the collection unbinds.
 */
package app.service.bind

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import app.ext.safeOffer
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun bound(context: Context,
          intent: Intent,
          flags: Int): Flow<ServiceBinding<IBinder>> = callbackFlow {
    val serviceConnection = ChannelServiceConnection(this)
    // hasBind records whether the system accepted the bind, so the close handler knows whether
    // there is anything to unbind.
    val hasBind = context.bindService(intent, serviceConnection, flags)
    // Unbind only when the bind call succeeded, once the flow is closed
    awaitClose {
        when {
            hasBind -> context.unbindService(serviceConnection)
        }
    }
}

/**
 * The callbacks are not suspending functions, so events are handed over with safeOffer rather than
 * send.
 */
class ChannelServiceConnection(private val channel: ProducerScope<ServiceBinding<IBinder>>) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        channel.safeOffer(ServiceBinding.Connected(name, service))
    }

    override fun onServiceDisconnected(name: ComponentName) {
        channel.safeOffer(ServiceBinding.Disconnected(name))
    }
}
