/*
 * Zero-argument function that reads the fragment's zoom field on every call, so callers see the
 * current zoom rather than a value captured once.
 */
package app.timeline;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DensityGetter extends Lambda<Float> implements Function0<Float> {
    public final /* synthetic */ TimelineFragment fragment;

    public DensityGetter(TimelineFragment timelineFragment) {
        super(0);
        this.fragment = timelineFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Float invoke() {
        return Float.valueOf(this.fragment.zoom);
    }
}
