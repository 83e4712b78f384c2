/*
 * Holds a single attribute id array, in the form obtainStyledAttributes expects.
 */
package app.ui.drawable;

public class StyleAttrs {
  public static final int[] ATTRS = new int[] {
    2130968830,
  };
}
