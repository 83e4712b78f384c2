/*
 * Wraps one FbAdAccount as a distribution item whose key is the ad account id, whose title is the
 * account name as plain text, and whose image is a circular icon from the avatar URL or a numeric
 * resource. The selected flag backs isLoading and setLoading, and SelectAdAccountHandler clears it
 * through DeselectItemHandler after a request succeeds.
 */
package app.facebook.adaccount;

import app.config2.NetworkUtilsKt;
import app.distribution.model.DistributionItem;
import app.image2.ImagePlaceholder;
import app.image2.TextPlaceholder;
import app.image2.TextPlaceholder.StringTextPlaceholder;
import facebook.accounts.model.FbAdAccount;

import kotlin.jvm.internal.Intrinsics;

public final class AdAccountItem implements DistributionItem {
    public final FbAdAccount adAccount;
    public final ImagePlaceholder icon;
    public final String id;
    /**
     * Starts false, and is set back to false by DeselectItemHandler once a request succeeds.
     */
    public boolean selected;
    public final StringTextPlaceholder title;

    public AdAccountItem(FbAdAccount fbAdAccount) {
        // A null ad account fails this check before any field is set.
        Intrinsics.checkNotNullParameter(fbAdAccount, "adAccount");
        this.adAccount = fbAdAccount;
        this.id = fbAdAccount.id;
        this.title = NetworkUtilsKt.createStringContent(fbAdAccount.name);
        String avatarUrl = fbAdAccount.avatarUrl;
        // Falls back to the default ad account drawable when there is no avatar
        this.icon = avatarUrl != null ? NetworkUtilsKt.createCircleUrlIcon(avatarUrl) : NetworkUtilsKt.createCircleIcon(2131231092);
    }

    @Override
    public String getKey() {
        return this.id;
    }

    @Override
    public boolean isLoading() {
        return this.selected;
    }

    @Override
    public void setLoading(boolean loading) {
        this.selected = loading;
    }

    @Override
    public TextPlaceholder getTitle() {
        return this.title;
    }

    @Override
    public ImagePlaceholder getBadge() {
        return null;
    }

    @Override
    public ImagePlaceholder getImage() {
        return this.icon;
    }
}
