/*
 * Applies a drag or pinch from TouchGestureDetector to one editor element through its RectLayout.
 * The start point is the layout's getRight and getCenterY, read once at construction. Each update
 * lays the element out at the new position and scale, publishes a SizedViewport overlay, and
 * passes the rectangle to editor.runCommand with true. finishGesture lays the element out again
 * without a viewport callback, hands the final rectangle to LogoRectUpdater through
 * runCommandDefault, and reports drag and resize events through the video service's
 * reportOncePerSession.
 */
package app.editor2;

import app.ext.AppExtensionsKt;
import app.editor.analytics.LogoDragged;
import app.editor.analytics.LogoResized;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ZoomPanGestureHandler implements GestureTarget
{
    public final EditorViewModel editor;
    public final float startX;
    public final float startY;
    public final RectLayout transform;
    public final String elementId;
    
    public ZoomPanGestureHandler(final EditorViewModel editor, final RectLayout transform, final String elementId) {
        this.editor = editor;
        this.transform = transform;
        this.elementId = elementId;
        this.startX = transform.getRight();
        this.startY = transform.getCenterY();
    }
    
    @Override
    public void finishGesture(final float x, final float y, final float scale) {
        // commits the final rectangle of the element once the layout is recomputed
        final class CommitRect extends Lambda implements Function4 {
            @Override
            public Object invoke(Object o1, Object o2, Object o3, Object o4) {
                final float left = ((Number) o1).floatValue();
                final float top = ((Number) o2).floatValue();
                final float width = ((Number) o3).floatValue();
                final float height = ((Number) o4).floatValue();
                // The mask 1 marks the boolean argument of runCommandDefault as taking its
                // default.
                AppExtensionsKt.runCommandDefault(ZoomPanGestureHandler.this.editor, false, new LogoRectUpdater(ZoomPanGestureHandler.this, left, top, width, height), 1, null);
                return Unit.INSTANCE;
            }

            public CommitRect() {
                super(4);
            }
        }
        // The mask 8 marks the fourth argument, the viewport callback, as defaulted, so finishing
        // updates only the element rectangle.
        AppExtensionsKt.layoutDefault(this.transform, x, y, scale, null, new CommitRect(), 8, null);
        // The layout getters are compared with the release point; for ElementRectLayout they are
        // constants, so any release away from the start counts as a drag.
        if (this.transform.getRight() != x || this.transform.getCenterY() != y) {
            this.editor.getVideoService().reportOncePerSession(AppExtensionsKt.buildFromConfig(LogoDragged.INSTANCE), this.editor.getPlayerService());
        }
        // currentScale stays 1.0 without a pinch; releasing in place after a pinch to 1.4 reports
        // only LogoResized.
        if (scale != 1.0f) {
            this.editor.getVideoService().reportOncePerSession(AppExtensionsKt.buildFromConfig(LogoResized.INSTANCE), this.editor.getPlayerService());
        }
    }
    
    @Override
    public float getStartX() {
        return this.startX;
    }
    
    @Override
    public float getStartY() {
        return this.startY;
    }
    
    @Override
    public void updateGesture(final float x, final float y, final float scale) {
        final class ViewportUpdate extends Lambda implements Function4 {
            @Override
            public Object invoke(Object o1, Object o2, Object o3, Object o4) {
                final int left = ((Number) o1).intValue();
                final int top = ((Number) o2).intValue();
                final int right = ((Number) o3).intValue();
                final int bottom = ((Number) o4).intValue();
                // ElementRectLayout supplies left, top, then width and height, although the locals
                // are named right and bottom.
                ZoomPanGestureHandler.this.editor.getOverlayState().setValue(new ViewportState.SizedViewport(left, top, right, bottom));
                return Unit.INSTANCE;
            }

            public ViewportUpdate() {
                super(4);
            }
        }
        final class PreviewRect extends Lambda implements Function4 {
            @Override
            public Object invoke(Object o1, Object o2, Object o3, Object o4) {
                final float left = ((Number) o1).floatValue();
                final float top = ((Number) o2).floatValue();
                final float width = ((Number) o3).floatValue();
                final float height = ((Number) o4).floatValue();
                ZoomPanGestureHandler.this.editor.runCommand(true, new LogoRectUpdater2(ZoomPanGestureHandler.this, left, top, width, height));
                return Unit.INSTANCE;
            }

            public PreviewRect() {
                super(4);
            }
        }
        // Both callbacks run on every move event, so the overlay and the element preview follow
        // the finger together.
        this.transform.layout(x, y, scale, new ViewportUpdate(), new PreviewRect());
    }
}
