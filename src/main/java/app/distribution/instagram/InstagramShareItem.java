package app.distribution.instagram;

import com.renbetix.mobile.R;

import app.config2.NetworkUtilsKt;
import app.distribution.model.DistributionItem;
import app.image2.ImagePlaceholder;
import app.image2.TextPlaceholder;

/**
 * Shows the possible Instagram Personal shares.
 */
public final class InstagramShareItem implements DistributionItem {
  /**
   * Updates the loading state.
   */
  public boolean loading;

  /**
   * Identifies this menu.
   */
  public final String key;

  /**
   * Convenience title with Instagram Share.
   */
  public TextPlaceholder title;

  /**
   * Convenience icon to illustrate Instagram Share.
   */
  public ImagePlaceholder icon;

  public InstagramShareItem() {
    // Class name as key, so it is stable and shared by every instance.
    key = InstagramShareItem.class.getName();
    // Title and icon are not final and can be replaced after construction.
    title = new TextPlaceholder.ResourceTextPlaceholder(R.string.distribution_instagram_channel_title);
    icon = NetworkUtilsKt.createSquareIcon(R.drawable.ic_distribution_instagram);
  }

  @Override
  public boolean isLoading() {
    return loading;
  }

  @Override
  public ImagePlaceholder getImage() {
    return icon;
  }

  /**
   * Items have no badges.
   */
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
    this.loading = loading;
  }

  @Override
  public TextPlaceholder getTitle() {
    return title;
  }
}
