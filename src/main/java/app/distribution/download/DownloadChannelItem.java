/*
 * Describes the download entry in the distribution menu with a fixed resource title, a square
 * download icon, no badge and a mutable loading flag.
 */
package app.distribution.download;

import app.config2.NetworkUtilsKt;
import app.distribution.model.DistributionItem;
import app.image2.ImagePlaceholder;
import app.image2.TextPlaceholder;

import com.renbetix.mobile.R;

public final class DownloadChannelItem implements DistributionItem {
    public boolean isLoading;
    public final String key;
    public final TextPlaceholder.ResourceTextPlaceholder title;
    public final ImagePlaceholder.ResourcePlaceholder image;

    public DownloadChannelItem() {
        // The class name is the key, so every instance shares it.
        key = DownloadChannelItem.class.getName();
        title = new TextPlaceholder.ResourceTextPlaceholder(R.string.distribution_download_channel_title);
        image = NetworkUtilsKt.createSquareIcon(R.drawable.ic_distribution_download);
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
