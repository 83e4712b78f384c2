package app.distribution.facebook.pages;

import com.renbetix.mobile.R;

import app.config2.NetworkUtilsKt;
import app.distribution.channel.DistributionChannel;
import app.distribution.channel.DistributionMenu;
import app.distribution.facebook.FacebookChannelResult;
import app.distribution.model.DistributionHost;
import app.distribution.model.DistributionItem;
import app.image2.TextPlaceholder;
import app.ui.callback.ResultCallback;

import java.util.List;

/**
 * Menu disclosure channel for managing and controlling the selections
 * that the user has made.
 */
public final class FacebookPagesMenuAction extends DistributionChannel {
  /**
   * The list of pages item has received.
   */
  public List<AccountPagesAction> pages;

  /**
   * The menu.
   */
  public final FacebookPagesMenuItem item = new FacebookPagesMenuItem();

  @Override
  public DistributionItem getItem() {
    return item;
  }

  /**
   * Shows the list.
   *
   * @param item the item selected by the user.
   */
  @Override
  public void bindItem(DistributionItem item) {
    // Sent before the null checks, so it goes out even when no menu is shown.
    notifyEvent(new FacebookChannelResult.ChannelFailure(this));

    List<AccountPagesAction> pages = this.pages;
    // With no pages list set, nothing is posted and no submenu appears.
    if (pages != null) {
      // Each account page action becomes a menu entry; title, back label and placeholder text come
      // from resources.
      DistributionMenu menu = new DistributionMenu(
          new TextPlaceholder.ResourceTextPlaceholder(R.string.distribution_facebook_submenu_title),
          new TextPlaceholder.ResourceTextPlaceholder(R.string.distribution_back),
          new TextPlaceholder.ResourceTextPlaceholder(R.string.distribution_facebook_pages_placeholder),
          pages
      );
      DistributionHost host = getMenu();
      // A missing host or state store drops the menu without any event.
      if (host != null) {
        ResultCallback<DistributionMenu> stateStore = host.getStateStore();
        if (stateStore != null) {
          NetworkUtilsKt.postResult(stateStore, menu, false, 2, null);
        }
      }
    }
  }
}
