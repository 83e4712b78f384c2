/*
 * Implements a Canvas drawing callback that draws nothing, for callers needing a no-op drawer.
 */
package app.editor.canvas;

import android.graphics.Canvas;

internal object EmptyCanvasDrawer : (Canvas) -> Unit {
    override fun invoke(t: Canvas) {
        // empty
    }
}
