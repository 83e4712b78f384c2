/*
 * Adapts one FbPage into a DistributionItem. The constructor copies the page id as the key, wraps
 * the name as a string placeholder and picks the icon once, so each getter only returns a stored
 * value; loading is the only field that changes afterwards.
 */
package app.distribution.facebook.pages;

import app.config2.NetworkUtilsKt;
import app.distribution.model.DistributionItem;
import app.image2.ImagePlaceholder;
import app.image2.TextPlaceholder;
import facebook.accounts.model.FbPage;

/**
 * Bridges the gap between the `FbPage` and the
 * distribution card item, having image and title values
 * already calculated.
 */
public final class PageItem implements DistributionItem {
  /**
   * Starts false; DeselectItemAction sets it back to false after a publish succeeds.
   */
  public boolean loading;
  public final FbPage page;
  public final String key;
  public final TextPlaceholder.StringTextPlaceholder title;
  public final ImagePlaceholder icon;

  public PageItem(FbPage page) {
    this.page = page;
    key = page.id;
    title = NetworkUtilsKt.stringContent(page.name);
    String avatarUrl = page.avatarUrl;
    // A page with an avatar URL gets a round URL icon; a null URL falls back to the fixed square
    // resource icon.
    icon = avatarUrl != null
        ? NetworkUtilsKt.createCircleUrlIcon(avatarUrl)
        : NetworkUtilsKt.createSquareIcon(2131231094);
  }

  @Override
  public TextPlaceholder getTitle() {
    return title;
  }

  @Override
  public boolean isLoading() {
    return loading;
  }

  @Override
  public ImagePlaceholder getImage() {
    return icon;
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
    this.loading = loading;
  }
}
