/*
 * Supplier that builds a new download availability LiveData for a shared video from the app's page
 * router, reached through the tab's owner, and the share state.
 */
package app.myvideos;

import app.ext.AppExtensionsKt;
import app.publish.seekbar.VideoReportingData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareLaunchAction extends Lambda<CanDownloadLiveData> implements Function0<CanDownloadLiveData> {
    public final ChannelTab adapter;
    public final VideoReportingData shareState;

    @Override
    public CanDownloadLiveData invoke() {
        return new CanDownloadLiveData(AppExtensionsKt.appOf(adapter.getOwner()).getPageRouter(), shareState);
    }

    public ShareLaunchAction(ChannelTab adapter, VideoReportingData shareState) {
        super(0);
        this.adapter = adapter;
        this.shareState = shareState;
    }
}
