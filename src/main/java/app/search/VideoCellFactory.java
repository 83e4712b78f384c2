package app.search;

/**
 * The search results' cell factory as the cells' Java handlers hold it: outer is the view model
 * whose reporter those handlers send their events through.
 */
public final class VideoCellFactory {
  public final SearchViewModel outer;

  public VideoCellFactory(SearchViewModel outer) {
    this.outer = outer;
  }
}
