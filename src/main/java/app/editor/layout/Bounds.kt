/*
 * Describes a span by start and end, keeping the values only in Custom.
 */
package app.editor.layout;

sealed class Bounds {
    class Start(start: Int, end: Int) : Bounds()
    class End(start: Int, end: Int) : Bounds()
    class Custom(val start: Int, val end: Int) : Bounds()
}
