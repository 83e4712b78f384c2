package app.distribution.facebook.pages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Clears the loading state of a page item.
 */
public final class DeselectItemAction extends Lambda<Unit> implements Function1<PageItem, Unit> {
  /**
   * Stateless, so one shared instance serves every page item.
   */
  public static final DeselectItemAction INSTANCE = new DeselectItemAction();

  public DeselectItemAction() {
    // Arity 1, matching the single PageItem argument.
    super(1);
  }

  /**
   * Updates a single value.
   *
   * @param item the item.
   */
  @Override
  public Unit invoke(PageItem item) {
    // Only the loading flag changes; nothing else on the item is touched.
    item.loading = false;
    return Unit.INSTANCE;
  }
}
