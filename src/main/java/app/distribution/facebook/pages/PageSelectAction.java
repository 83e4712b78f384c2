package app.distribution.facebook.pages;

import channel.state.ReceivingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Does stuff after page publish.
 *
 * @see AccountPagesAction
 */
public final class PageSelectAction extends Lambda<Unit> implements Function1<Unit, Unit> {
  public final AccountPagesAction parent;
  public final PageItem item;

  public PageSelectAction(AccountPagesAction parent, PageItem item) {
    super(1);
    this.parent = parent;
    this.item = item;
  }

  /**
   * Updates a single value.
   *
   * @param result the publish result.
   */
  @Override
  public Unit invoke(Unit result) {
    AccountPagesAction parent = this.parent;
    // The receiving state is sent before the loading flag is cleared below.
    parent.notifyEvent(new ReceivingState(parent));

    // DeselectItemAction clears the loading flag of this item; the publish result itself is never
    // read.
    this.parent.updateItem(item, DeselectItemAction.INSTANCE);
    return Unit.INSTANCE;
  }
}
