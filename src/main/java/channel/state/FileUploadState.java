package channel.state;

import android.net.Uri;

import app.distribution.channel.DistributionChannel;
import w0.w.c.k;

/**
 * Takes a file Uri with the channel, and both go through k.e.
 */
public final class FileUploadState extends ChannelState {
    public FileUploadState(DistributionChannel<?> distributionChannel, Uri uri) {
        super(distributionChannel, null);
        k.e(distributionChannel, "channel");
        k.e(uri, "fileUri");
    }
}
