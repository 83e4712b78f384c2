/*
 * Three window modes, fixed size, resizable and floating, with no behaviour attached.
 */
package e.a.a.preview;

public enum WindowMode {
    FIXED_SIZE,
    RESIZABLE,
    FLOATING
}
