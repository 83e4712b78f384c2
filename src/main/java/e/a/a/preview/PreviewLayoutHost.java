/*
 * Contract for a host that reports its CellBounds and accepts a bounds Rect.
 */
package e.a.a.preview;

import android.graphics.Rect;

import app.state.CellBounds;

public interface PreviewLayoutHost {
    CellBounds getCellBounds();

    void setBounds(Rect rect);
}
