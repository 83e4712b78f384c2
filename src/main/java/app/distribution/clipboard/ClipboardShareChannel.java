/*
 * Copies the share URL to the system clipboard when its menu item is bound, then emits a Disabled
 * event. The item it shows is one fixed CopyLinkChannelItem, created with the channel.
 */
package app.distribution.clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.distribution.channel.DistributionChannel;
import app.distribution.model.DistributionHost;

public final class ClipboardShareChannel extends DistributionChannel<CopyLinkChannelItem> {
    public final String shareUrl;
    public final CopyLinkChannelItem item;

    @Override
    public CopyLinkChannelItem getItem() {
        return item;
    }

    @Override
    public void bindItem(CopyLinkChannelItem item) {
        DistributionHost host = getMenu();
        if (host != null) {
            String shareUrl = this.shareUrl;
            Context context = host.getContext();
            ClipData data = ClipData.newPlainText(host.getVideo().title, shareUrl);
            ClipboardManager manager = (ClipboardManager) context.getSystemService("clipboard");
            if (manager != null) {
                manager.setPrimaryClip(data);
            }
            notifyEvent(ShareChannelBase.Disabled.INSTANCE);
        }
    }

    public ClipboardShareChannel(String shareUrl) {
        super();
        this.shareUrl = shareUrl;
        item = new CopyLinkChannelItem();
    }
}
