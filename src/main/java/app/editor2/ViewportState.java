package app.editor2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ViewportState
{
    public final boolean panEnabled;
    public final boolean zoomEnabled;
    
    /**
     * Zoom comes first, then pan, the reverse of the field declaration order.
     */
    public ViewportState(final boolean zoomEnabled, final boolean panEnabled, final DefaultConstructorMarker marker) {
        this.zoomEnabled = zoomEnabled;
        this.panEnabled = panEnabled;
    }

    /**
     * Neither zoom nor pan is enabled.
     */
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
    
    /**
     * Zoom is enabled and pan is disabled.
     */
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
    
    /**
     * Pan is enabled and zoom is disabled. ZoomPanGestureHandler stores width and height in right
     * and bottom.
     */
    public static final class Sized extends ViewportState
    {
        public final int bottom;
        public final int left;
        public final int right;
        public final int top;
        
        public Sized(final int left, final int top, final int right, final int bottom) {
            super(false, true, null);
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }
}
