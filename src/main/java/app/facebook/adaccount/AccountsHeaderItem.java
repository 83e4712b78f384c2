/*
 * Header row for a list of ad accounts: a distribution item with a fixed resource title, a
 * circular icon built from a numeric resource, and no badge, keyed by the class name. Its selected
 * flag is what isLoading and setLoading read and write.
 */
package app.facebook.adaccount;

import app.config2.NetworkUtilsKt;
import app.distribution.model.DistributionItem;
import app.image2.ImagePlaceholder;
import app.image2.TextPlaceholder;
import app.image2.TextPlaceholder.ResourceTextPlaceholder;

import com.renbetix.mobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class AccountsHeaderItem implements DistributionItem {
    public ImagePlaceholder icon;
    public final String id;
    public boolean selected;
    public TextPlaceholder title;

    /**
     * The key is the fully qualified class name, so every instance shares one key.
     */
    public AccountsHeaderItem() {
        String name = AccountsHeaderItem.class.getName();
        Intrinsics.checkNotNullExpressionValue(name, "javaClass.name");
        this.id = name;
        this.title = new ResourceTextPlaceholder(R.string.distribution_facebook_ad_accounts_title);
        // This is the same numeric resource that AdAccountItem uses when an ad account has no
        // avatar.
        this.icon = NetworkUtilsKt.createCircleIcon(2131231092);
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
