/*
 * State of the single YouTube channel entry: the selected ChannelAccount, a title, a main icon and
 * an optional badge, plus the loaded and signedIn flags. Callbacks in this package change it
 * through updateItem, mostly via applyAccount. YouTubeDistribution reads account and signedIn to
 * decide what bindItem and isItemAvailable do. signedIn backs isLoading and setLoading, so it
 * serves as the item's loading flag.
 */
package app.youtube.channel;

import app.config2.NetworkUtilsKt;
import app.distribution.model.DistributionItem;
import app.image2.ImagePlaceholder;
import app.image2.TextPlaceholder;
import app.youtube.channel.account.ChannelAccount;

import com.renbetix.mobile.R;

public final class YouTubeChannelItem implements DistributionItem {
    public ChannelAccount account;
    public final String className;
    public ImagePlaceholder circleIcon;
    public ImagePlaceholder icon;
    /**
     * Set true by applyAccount, even when the account is null; attach starts the account lookup
     * only while this is false.
     */
    public boolean loaded;
    public boolean signedIn;
    public TextPlaceholder title;

    public YouTubeChannelItem() {
        String name = YouTubeChannelItem.class.getName();
        // The key is the class name, so every instance returns the same key from getKey.
        this.className = name;
        this.title = new TextPlaceholder.ResourceTextPlaceholder(R.string.distribution_youtube_channel_title);
        this.icon = NetworkUtilsKt.createSquareIcon(R.drawable.ic_distribution_youtube);
    }

    /**
     * Replaces the account and the display state in one pass and always sets loaded. A non-null
     * account gives its accountName as the title, and one with an avatarUrl also gets a round URL
     * icon plus the circle badge. Without an avatarUrl the square default icon is used and
     * circleIcon becomes null. A null account restores the constructor's title and icon.
     */
    public final void applyAccount(ChannelAccount account) {
        TextPlaceholder newTitle;
        ImagePlaceholder newIcon;
        String avatarUrl;
        this.account = account;
        this.loaded = true;
        if (account != null) {
            newTitle = NetworkUtilsKt.createStringContent(account.accountName);
        } else {
            newTitle = new TextPlaceholder.ResourceTextPlaceholder(R.string.distribution_youtube_channel_title);
        }
        this.title = newTitle;
        // Example: an account whose avatarUrl is null keeps the square default icon and gets no
        // badge, but its accountName still becomes the title.
        if (account != null && (avatarUrl = account.avatarUrl) != null) {
            newIcon = NetworkUtilsKt.createCircleUrlIcon(avatarUrl);
        } else {
            newIcon = NetworkUtilsKt.createSquareIcon(R.drawable.ic_distribution_youtube);
        }
        this.icon = newIcon;
        this.circleIcon = account != null && account.avatarUrl != null ? NetworkUtilsKt.createCircleIcon(R.drawable.ic_distribution_youtube_circle) : null;
    }

    @Override
    public boolean isLoading() {
        return signedIn;
    }

    @Override
    public ImagePlaceholder getImage() {
        return this.icon;
    }

    @Override
    public ImagePlaceholder getBadge() {
        return this.circleIcon;
    }

    @Override
    public String getKey() {
        return this.className;
    }

    @Override
    public void setLoading(boolean loading) {
        this.signedIn = loading;
    }

    @Override
    public TextPlaceholder getTitle() {
        return this.title;
    }
}
