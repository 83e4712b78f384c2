/*
 * A caption row identified by key, with a counter for its text length.
 */
package app.textinput;

public interface CaptionRow {
    public String key();

    public CaptionCounter counter();
}
