/*
 * Declares nothing but a shared singleton instance of itself.
 */
package editor.trim;

public final class TrimEvents {
    public static final TrimEvents INSTANCE = new TrimEvents();
}
