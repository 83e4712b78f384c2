package unnamed;

import app.search.action.SearchResultsEvent;

/**
 * Properties of a loaded collection search, by mode as in SearchQueryAnalyticsAction.
 */
public final class CollectionSearchAnalyticsAction extends SearchQueryAnalyticsAction {

    public CollectionSearchAnalyticsAction(int mode, SearchResultsEvent event) {
        super(mode, event);
    }
}
