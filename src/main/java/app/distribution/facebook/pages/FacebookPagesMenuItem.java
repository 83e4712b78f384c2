package app.distribution.facebook.pages;

import com.renbetix.mobile.R;

import app.config2.NetworkUtilsKt;
import app.distribution.model.DistributionItem;
import app.image2.ImagePlaceholder;
import app.image2.TextPlaceholder;

/**
 * Shows the list of pages that can be selected.
 */
public final class FacebookPagesMenuItem implements DistributionItem {
  /**
   * Updates the loading state.
   */
  public boolean loading;

  /**
   * Identifies this menu.
   */
  public final String key;

  /**
   * Convenience title with Facebook Pages.
   */
  public TextPlaceholder title;

  /**
   * Convenience icon to illustrate Facebook Pages.
   */
  public ImagePlaceholder icon;

  public FacebookPagesMenuItem() {
    // The class name is the key, so every instance shares one key.
    key = FacebookPagesMenuItem.class.getName();
    // Title and icon are not final and can be replaced after construction.
    title = new TextPlaceholder.ResourceTextPlaceholder(R.string.distribution_facebook_pages_title);
    // Uses the same icon value as the PageItem fallback for pages without an avatar.
    icon = NetworkUtilsKt.createSquareIcon(2131231094);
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
