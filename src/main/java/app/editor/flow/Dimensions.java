/*
 * Immutable width and height pair stored as floats.
 */
package app.editor.flow;

public final class Dimensions {
    public final float height;
    public final float width;

    public Dimensions(float f, float f2) {
        this.width = f;
        this.height = f2;
    }
}
