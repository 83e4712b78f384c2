/*
 * Holds the non-null channel name that the analytics events report as their channel property.
 */
package app.music.editor.analytics;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelInfo {
    public final String channel;

    public ChannelInfo(String channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.channel = channel;
    }
}
