package app.myvideos;

import app.share.ShareState;
import com.talvelia.promo.events.Extensions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds download availability for the given share state, using the video manager of the adapter's
 * application.
 */
public final class ShareLaunchAction extends Lambda implements Function0 {
    public final MyVideosAdapter adapter;
    public final ShareState shareState;

    @Override
    public Object invoke() {
        new CanDownloadLiveData(Extensions.application(adapter.fade).promoVideoManager(), shareState);
        throw null;
    }

    public ShareLaunchAction(MyVideosAdapter adapter, ShareState shareState) {
        super(0);
        this.adapter = adapter;
        this.shareState = shareState;
    }
}
