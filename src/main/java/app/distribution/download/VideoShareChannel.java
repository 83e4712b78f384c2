/*
 * Download channel that opens the saved file in a video viewer once media has been saved. Its
 * request code 43002 is handed to NativeChannel through getRequestCode.
 */
package app.distribution.download;

import android.content.Intent;
import android.net.Uri;

import app.distribution.channel.NativeChannel;
import app.distribution.model.DistributionHost;

import channel.state.TimeoutFailedState;

public final class VideoShareChannel extends NativeChannel {
    public final DownloadChannelItem item = new DownloadChannelItem();
    public final int requestCode;

    @Override
    public DownloadChannelItem getItem() {
        return item;
    }

    @Override
    public void onMediaSaved(DistributionHost delegate, Uri fileUri) {
        // The state store is cancelled first, whether or not the viewer then starts.
        delegate.getStateStore().onCancel();
        try {
            Intent result = new Intent("android.intent.action.VIEW")
                    .setDataAndType(fileUri, "video/*");

            delegate.getContext().startActivity(result);
        } catch (Throwable error) {
            notifyEvent(new TimeoutFailedState(this, error));
        }
    }

    public VideoShareChannel() {
        requestCode = 43002;
    }

    @Override
    public int getRequestCode() {
        return requestCode;
    }
}
