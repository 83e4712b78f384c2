/*
 * Sizes an element automatically, by filling, or by a fixed fraction.
 */
package app.editor.layout;

sealed class Dimension {
    object Auto : Dimension()
    object Fill : Dimension()
    class Fixed(val fraction: Float) : Dimension()
}
