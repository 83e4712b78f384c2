/*
 * Holds a range as a mutable start and a fixed length, so changing start moves the end with it.
 * For example, (0.2, 0.6) followed by start 0.5 gives end 0.9.
 */
package app.editor.flow;

public final class TrimRange {
    public final float length;
    public float start;

    public TrimRange(float f, float f2) {
        this.length = (f2 - f);
        this.start = f;
    }

    public final float getEnd() {
        return this.start + this.length;
    }
}
