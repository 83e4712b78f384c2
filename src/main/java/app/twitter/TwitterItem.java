/*
 * Display model for the Twitter channel: the stored account plus the title, main icon and badge
 * shown for it. The selected field is the loading flag behind isLoading and setLoading, and loaded
 * records that an account result was applied. applyAccount rebuilds the title, icon and badge
 * together, from an account or from null.
 */
package app.twitter;

import app.config2.NetworkUtilsKt;
import distribution.twitter.account.TwitterAccount;
import app.distribution.model.DistributionItem;
import app.image2.ImagePlaceholder;
import app.image2.TextPlaceholder;
import com.renbetix.mobile.R;

public final class TwitterItem implements DistributionItem {
    public TwitterAccount account;
    public ImagePlaceholder circleIcon;
    public ImagePlaceholder icon;
    /**
     * applyAccount sets it; TwitterChannel.attach reads it to skip the account lookup.
     */
    public boolean loaded;
    public boolean selected;
    public TextPlaceholder title;
    /**
     * Holds the class name, so getKey returns app.twitter.TwitterItem for every instance.
     */
    public final String typeName = TwitterItem.class.getName();

    public TwitterItem() {
        this.title = new TextPlaceholder.ResourceTextPlaceholder(R.string.distribution_twitter_channel_title);
        this.icon = NetworkUtilsKt.createSquareIcon(R.drawable.ic_distribution_twitter);
    }

    @Override
    public boolean isLoading() {
        return this.selected;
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
        return this.typeName;
    }

    @Override
    public void setLoading(boolean value) {
        this.selected = value;
    }

    @Override
    public TextPlaceholder getTitle() {
        return this.title;
    }

    public final void applyAccount(TwitterAccount account) {
        TextPlaceholder titlePlaceholder;
        ImagePlaceholder circleIcon;
        String avatarUrl;
        this.account = account;
        this.loaded = true;
        if (account != null) {
            titlePlaceholder = NetworkUtilsKt.createStringContent(account.name);
        } else {
            titlePlaceholder = new TextPlaceholder.ResourceTextPlaceholder(R.string.distribution_twitter_channel_title);
        }
        this.title = titlePlaceholder;
        // An account with an avatar URL gets a round picture of it as the main icon; with no
        // account or no avatar, the square channel icon is used.
        if (account != null && (avatarUrl = account.avatarUrl) != null) {
            circleIcon = NetworkUtilsKt.createCircleUrlIcon(avatarUrl);
        } else {
            circleIcon = NetworkUtilsKt.createSquareIcon(R.drawable.ic_distribution_twitter);
        }
        this.icon = circleIcon;
        // The badge appears only with an account: an account without an avatar shows the square
        // icon plus the round badge, and null clears the badge.
        if (account != null) {
            circleIcon = NetworkUtilsKt.createCircleIcon(R.drawable.ic_distribution_twitter_circle);
        } else {
            circleIcon = null;
        }
        this.circleIcon = circleIcon;
    }
}
