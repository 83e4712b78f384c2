/*
 * Runs one step of a scroll animation. While the layout's Scroller still has motion, it copies the
 * current Y into the layout offset and requests a layout pass. Once the scroll is finished it does
 * nothing, and it never reposts itself.
 */
package e.a.a.preview;

import com.talvelia.promo.preview.EngagementLayout;

public final class ScrollRunnable implements Runnable {
    public final EngagementLayout layout;

    public ScrollRunnable(EngagementLayout engagementLayout) {
        this.layout = engagementLayout;
    }

    @Override
    public final void run() {
        if (EngagementLayout.scrollerOf(this.layout).computeScrollOffset()) {
            this.layout.offset = EngagementLayout.scrollerOf(this.layout).getCurrY();
            this.layout.requestLayout();
        }
    }
}
