/*
 * Declares an empty singleton with a shared INSTANCE and no members.
 */
package fontpicker.events;

public final class CaptionEvents {
	public static final CaptionEvents INSTANCE = new CaptionEvents();
}
