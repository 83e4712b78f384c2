package media.source;

import android.graphics.RectF;

import java.io.Serializable;
import java.util.Objects;

/**
 * A rectangle from (x1, y1) to (x2, y2), e.g. a crop in fractions of the frame. Serializable, so
 * that a TrimResult carrying it can travel in an intent.
 */
public final class NumericRect<T extends Number> implements Serializable {
    public final T x1;
    public final T y1;
    public final T x2;
    public final T y2;

    public NumericRect(T x1, T y1, T x2, T y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public RectF toRectF() {
        return new RectF(x1.floatValue(), y1.floatValue(), x2.floatValue(), y2.floatValue());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NumericRect)) {
            return false;
        }
        NumericRect<?> that = (NumericRect<?>) other;
        return Objects.equals(x1, that.x1) && Objects.equals(y1, that.y1) && Objects.equals(x2, that.x2) && Objects.equals(y2, that.y2);
    }

    @Override
    public int hashCode() {
        return Objects.hash(x1, y1, x2, y2);
    }

    @Override
    public String toString() {
        return "NumericRect(" + x1 + ", " + y1 + ", " + x2 + ", " + y2 + ")";
    }
}
