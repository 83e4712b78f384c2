package app.distribution.facebook.personal;

import com.renbetix.mobile.R;

import app.config2.NetworkUtilsKt;
import app.distribution.model.DistributionItem;
import app.image2.ImagePlaceholder;
import app.image2.TextPlaceholder;

/**
 * Shows the possible Facebook Personal shares.
 */
public final class FacebookPersonalItem implements DistributionItem {
  /**
   * Updates the loading state.
   */
  public boolean loading;

  /**
   * Identifies this menu.
   */
  public final String key;

  /**
   * Convenience title with Facebook Share.
   */
  public TextPlaceholder title;

  /**
   * Convenience icon to illustrate Facebook Share.
   */
  public ImagePlaceholder icon;

  public FacebookPersonalItem() {
    // Keyed by class name, so all instances share one key, distinct from the other channel items.
    key = FacebookPersonalItem.class.getName();
    // Title and icon are not final and can be replaced after construction.
    title = new TextPlaceholder.ResourceTextPlaceholder(R.string.distribution_facebook_personal_title);
    icon = NetworkUtilsKt.createSquareIcon(R.drawable.ic_distribution_facebook);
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
