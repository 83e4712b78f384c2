/*
 * Channel state event for a file upload on the given channel; the constructor throws unless both
 * the channel and fileUri are non-null.
 */
package channel.state;

import android.net.Uri;

import app.distribution.channel.DistributionChannel;
import kotlin.jvm.internal.Intrinsics;

public final class FileUploadState extends ChannelState {
    public FileUploadState(DistributionChannel<?> distributionChannel, Uri uri) {
        super(distributionChannel, null);
        Intrinsics.checkNotNullParameter(distributionChannel, "channel");
        Intrinsics.checkNotNullParameter(uri, "fileUri");
    }
}
