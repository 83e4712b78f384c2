package app.distribution.channel

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Receives the saved video and hands it to the channel in the host's lifecycle scope; without a
 * host it does nothing.
 */
class ChannelClickAction(@JvmField val outer: NativeDistributionChannel<*>) : (Uri) -> Unit {
    override fun invoke(fileUri: Uri) {
        val host = outer.menu ?: return
        @Suppress("UNCHECKED_CAST")
        host.lifecycle.launch(block = ChannelClickCoroutine(host, null, this, fileUri) as suspend CoroutineScope.() -> Unit)
    }
}
