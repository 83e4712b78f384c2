package unnamed;

import app.search.SearchViewModel;

/**
 * A search result's item holder as ClipActionHandler reads it: this$0 is the search view model
 * whose onPreview opens the preview.
 */
public final class ResultItemHolder {
    public final SearchViewModel this$0;

    public ResultItemHolder(SearchViewModel searchViewModel) {
        this.this$0 = searchViewModel;
    }
}
