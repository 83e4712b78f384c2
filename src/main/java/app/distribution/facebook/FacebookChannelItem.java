/*
 * Holds the Facebook entry shown in the distribution menu. FacebookChannel's account updater
 * replaces the title, image and badge, so these fields stay mutable, unlike in the other channel
 * items.
 */
package app.distribution.facebook;

import app.config2.NetworkUtilsKt;
import app.distribution.model.DistributionItem;
import app.image2.ImagePlaceholder;
import app.image2.TextPlaceholder;

import com.renbetix.mobile.R;

public final class FacebookChannelItem implements DistributionItem {
    /**
     * Stays null until an account with an avatar URL is applied.
     */
    public ImagePlaceholder badge;
    public boolean isLoading;
    /**
     * Set once an account has been applied; attach skips the lookup after that. It is separate
     * from isLoading.
     */
    public boolean isLoaded;
    public final String key;
    public TextPlaceholder title;
    public ImagePlaceholder image;

    public FacebookChannelItem() {
        key = FacebookChannelItem.class.getName();
        title = new TextPlaceholder.ResourceTextPlaceholder(R.string.distribution_facebook_channel_title);
        image = NetworkUtilsKt.createSquareIcon(R.drawable.ic_distribution_facebook);
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public ImagePlaceholder getImage() {
        return image;
    }

    @Override
    public ImagePlaceholder getBadge() {
        return badge;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public void setLoading(boolean loading) {
        this.isLoading = loading;
    }

    @Override
    public TextPlaceholder getTitle() {
        return title;
    }
}
