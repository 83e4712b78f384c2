package app.search;

/**
 * Makes the cells of the search results; outer is the view model whose reporter the cells'
 * handlers send their events through.
 */
public final class VideoCellFactory {
  public final SearchViewModel outer;

  public VideoCellFactory(SearchViewModel outer) {
    this.outer = outer;
  }
}
