/*
 * A read-only view of a caption's current length, its limit, and whether that limit is close.
 */
package app.textinput;

public interface CaptionCounter {
    public int currentLength();

    public boolean isNearLimit();

    public int maxLength();
}
