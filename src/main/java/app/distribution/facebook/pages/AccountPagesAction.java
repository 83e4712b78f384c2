package app.distribution.facebook.pages;

import app.distribution.channel.DistributionChannel;
import app.distribution.model.DistributionItem;
import channel.state.SendingState;
import facebook.accounts.model.FbAccount;

/**
 * Publishes video to a selected Facebook Page.
 *
 * Knows about the page and account relating to the item it's publishing for.
 *
 * @see FacebookPagePublish
 */
public final class AccountPagesAction extends DistributionChannel<DistributionItem> {
  public final FbAccount account;
  public final PageItem item;

  /**
   * @param account the associated Facebook Account.
   * @param item the Facebook page.
   */
  public AccountPagesAction(FbAccount account, PageItem item) {
    super();
    this.account = account;
    this.item = item;
  }

  @Override
  public DistributionItem getItem() {
    // Returns the page given at construction, not the item later passed to bindItem.
    return item;
  }

  /**
   * Does the publishing.
   *
   * @param item the item selected for distribution.
   */
  @Override
  public void bindItem(DistributionItem item) {
    // Throws ClassCastException for any item that is not a PageItem.
    PageItem pageItem = (PageItem) item;

    // Sent before the request starts, so it comes ahead of the success or error callback.
    notifyEvent(new SendingState(this));

    request(
        pageItem,
        new FacebookPagePublish(this, pageItem, null),
        new PageSelectAction(this, pageItem),
        new PagesErrorHandler(this)
    );
  }
}
