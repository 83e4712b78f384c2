/*
 * Serializable trim outcome holding a numeric rectangle range and a float progress;
 * TrimFitContract reads it from the "output" extra.
 */
package app.editor.flow;

import java.io.Serializable;

import media.source.NumericRect;

public final class TrimResult implements Serializable {
    public final NumericRect<Float> range;
    public final float progress;

    public TrimResult(NumericRect<Float> numericRect, float f) {
        this.range = numericRect;
        this.progress = f;
    }
}
