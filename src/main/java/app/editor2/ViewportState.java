/*
 * Describes the editor overlay's viewport as three variants, each fixing whether zoom and pan are
 * enabled. Idle allows neither, Locked allows zoom only, and SizedViewport allows pan only and
 * carries the on-screen rectangle of the element being moved.
 */
package app.editor2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ViewportState
{
    public final boolean panEnabled;
    public final boolean zoomEnabled;
    
    /**
     * The arguments come zoom first, then pan, the reverse of the field declarations.
     */
    public ViewportState(final boolean zoomEnabled, final boolean panEnabled, final DefaultConstructorMarker marker) {
        this.zoomEnabled = zoomEnabled;
        this.panEnabled = panEnabled;
    }

    public static final class Idle extends ViewportState
    {
        public static final ViewportState.Idle INSTANCE;
        
        static {
            INSTANCE = new ViewportState.Idle();
        }
        
        public Idle() {
            super(false, false, null);
        }
    }
    
    public static final class Locked extends ViewportState
    {

        public static final ViewportState.Locked INSTANCE;
        
        static {
            INSTANCE = new ViewportState.Locked();
        }
        
        public Locked() {
            super(true, false, null);
        }
    }
    
    public static final class SizedViewport extends ViewportState
    {
        public final int height;
        public final int left;
        public final int width;
        public final int top;
        
        /**
         * ZoomPanGestureHandler fills this from ElementRectLayout's viewport callback, so the
         * third and fourth values arrive as a width and a height in pixels.
         */
        public SizedViewport(final int left, final int top, final int width, final int height) {
            super(false, true, null);
            this.left = left;
            this.top = top;
            this.width = width;
            this.height = height;
        }
    }
}
