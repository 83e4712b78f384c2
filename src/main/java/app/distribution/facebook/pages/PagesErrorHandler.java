package app.distribution.facebook.pages;

import channel.state.ErrorFallbackState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Notifies of a failed page publishing.
 *
 * @see AccountPagesAction
 */
public final class PagesErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
  public final AccountPagesAction parent;

  public PagesErrorHandler(AccountPagesAction parent) {
    super(1);
    this.parent = parent;
  }

  /**
   * Updates a single value.
   *
   * @param error the error details.
   */
  @Override
  public Unit invoke(Throwable error) {
    AccountPagesAction parent = this.parent;
    // The throwable is passed on unchanged; unlike the success path, this handler does not clear
    // the item's loading flag.
    parent.notifyEvent(new ErrorFallbackState(parent, error));
    return Unit.INSTANCE;
  }
}
