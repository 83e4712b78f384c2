/*
 * Holds an action on a Uri together with the channel it belongs to.
 */
package app.distribution.channel

import android.net.Uri

class ChannelPendingAction(
    @JvmField val outer: NativeDistributionChannel<*>,
    @JvmField val action: (Uri) -> Unit
)
