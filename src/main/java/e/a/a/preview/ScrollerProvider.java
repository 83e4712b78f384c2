/*
 * Factory that returns a new Scroller, built with the engagement layout's context, on every
 * invoke. It keeps no reference to what it returns.
 */
package e.a.a.preview;

import android.widget.Scroller;

import com.talvelia.promo.preview.EngagementLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScrollerProvider extends Lambda implements Function0 {
    public final EngagementLayout layout;

    @Override
    public Object invoke() {
        return new Scroller(this.layout.getContext());
    }

    public ScrollerProvider(EngagementLayout engagementLayout) {
        super(0);
        this.layout = engagementLayout;
    }
}
