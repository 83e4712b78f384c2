/*
 * A live view over a SuggestionsUpdater's item list and header flag. It keeps no copy, so counts
 * and items reflect whatever the updater has added so far.
 */
package app.search.suggestions;

public final class SuggestionListWrapper implements SuggestionList 
{
    public final SuggestionsUpdater source;

    public SuggestionListWrapper (SuggestionsUpdater source) 
    {
        this.source = source;
    }

    @Override
    public int getCount() 
    {
        return source.items.size();
    }

    @Override
    public boolean hasHeader()
    {
        return source.showHeader;
    }

    @Override
    public String get(int position) 
    {
        // Items are cast to String, and the position excludes any header.
        return (String) source.items.get(position);
    }
}
