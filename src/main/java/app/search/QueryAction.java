/*
 * Builds a SearchLoadedEvent from the view model's keyword as read when invoke runs, not when the
 * action was created, and passes it through buildFromConfig.
 */
package app.search;

import app.ext.AppExtensionsKt;
import app.search.action.SearchLoadedEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QueryAction extends Lambda implements Function1 {
  public final SearchViewModel viewModel;

  public QueryAction(SearchViewModel searchViewModel) {
    super(1);
    this.viewModel = searchViewModel;
  }

  @Override
  public Object invoke(Object o) {
    String keyword = this.viewModel.keyword;
    return AppExtensionsKt.buildFromConfig(new SearchLoadedEvent(keyword));
  }
}
