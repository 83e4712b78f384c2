/*
 * Serializable, immutable crop box of four floats, which the constructor takes in the order left,
 * top, right, bottom.
 */
package app.editor.flow;

import java.io.Serializable;

public final class CropRect implements Serializable {
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public CropRect(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }
}
