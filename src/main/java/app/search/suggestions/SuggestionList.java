package app.search.suggestions;

/**
 * SuggestionList holds a changing list of strings, used to display strings in a 
 * recycler view. It also provides an information about existance of a header
 * element, which should be placed on top of the list.
 */
public interface SuggestionList {

    /**
     * @return number of entries, not counting the header element
     */
    public int getCount();

    /**
     * @return an indicator whenever a permanent header should be displayed on top 
     * of the list entries
     */
    public boolean hasHeader();

    /**
     * Function used to obtain a single entry on the list, whereas index 0 returns 
     * the first element after the header (if present).
     * 
     * @param position index of element in list, ignoring header element
     * @return string representing content of the element
     */
    public String get (int position);

}
