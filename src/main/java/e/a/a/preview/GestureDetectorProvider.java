/*
 * Factory whose invoke builds a new GestureDetector from the layout's context and its
 * gestureListener field. It reads that field each time it is called, rather than when the factory
 * is made.
 */
package e.a.a.preview;

import android.view.GestureDetector;

import com.talvelia.promo.preview.EngagementLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GestureDetectorProvider extends Lambda implements Function0 {
    public final EngagementLayout layout;

    @Override
    public Object invoke() {
        return new GestureDetector(this.layout.getContext(), this.layout.gestureListener);
    }

    public GestureDetectorProvider(EngagementLayout engagementLayout) {
        super(0);
        this.layout = engagementLayout;
    }
}
