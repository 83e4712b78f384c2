/*
 * Holds the fixed title, icon and key for the generic share entry that ShareVideoAction shows.
 * Every value except loading is set once in the constructor.
 */
package app.distribution.share;

import com.renbetix.mobile.R;

import app.config2.NetworkUtilsKt;
import app.distribution.model.DistributionItem;
import app.image2.ImagePlaceholder;
import app.image2.TextPlaceholder;

/**
 * Keeps track of the data for the share.
 *
 * Identified by its class name.
 */
public final class ShareItem implements DistributionItem {
  public boolean loading;
  public final String key;
  public final TextPlaceholder.ResourceTextPlaceholder title;
  public final ImagePlaceholder.ResourcePlaceholder icon;

  public ShareItem() {
    // The key is the class name, so all ShareItem instances share one key.
    key = ShareItem.class.getName();
    title = new TextPlaceholder.ResourceTextPlaceholder(R.string.distribution_share_channel_title);
    icon = NetworkUtilsKt.createSquareIcon(R.drawable.ic_distribution_more);
  }

  @Override
  public ImagePlaceholder getImage() {
    return icon;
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
  public ImagePlaceholder getBadge() {
    return null;
  }

  @Override
  public String getKey() {
    return key;
  }

  /**
   * This is the only mutable state; isLoading reads back whatever was last set here, and it is
   * false by default.
   */
  @Override
  public void setLoading(boolean loading) {
    this.loading = loading;
  }
}
