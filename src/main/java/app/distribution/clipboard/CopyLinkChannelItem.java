/*
 * Describes the copy-link entry in the distribution menu: a fixed resource title, a square icon,
 * no badge and a mutable loading flag, all exposed through DistributionItem.
 */
package app.distribution.clipboard;

import app.config2.NetworkUtilsKt;
import app.distribution.model.DistributionItem;
import app.image2.ImagePlaceholder;
import app.image2.TextPlaceholder;

import com.renbetix.mobile.R;

public final class CopyLinkChannelItem implements DistributionItem {
    public boolean isLoading;
    public final String key;
    public final TextPlaceholder.ResourceTextPlaceholder title;
    public final ImagePlaceholder.ResourcePlaceholder image;

    public CopyLinkChannelItem() {
        // The key is the class name, so every instance reports the same key.
        key = CopyLinkChannelItem.class.getName();
        title = new TextPlaceholder.ResourceTextPlaceholder(R.string.distribution_copy_link_channel_title);
        image = NetworkUtilsKt.createSquareIcon(R.drawable.ic_distribution_copy);
    }

    @Override
    public ImagePlaceholder getImage() {
        return image;
    }

    @Override
    public TextPlaceholder getTitle() {
        return title;
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public ImagePlaceholder getBadge() {
        return null;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public void setLoading(boolean loading) {
        isLoading = loading;
    }
}
