/*
 * Reports, as a boxed Boolean, whether a clip's guid equals the guid currently selected in a
 * timeline view model's editor. The check is evaluated anew on each no-argument invoke, so it
 * tracks later selection changes.
 */
package unnamed;

import com.renbetix.server.api.data.Clip;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.timeline.TimelineViewModel;

public final class ClipGuidMatcher extends Lambda implements Function0 {
    public final int mode;
    public final Object controller;
    public final Object clip;

    public ClipGuidMatcher(int mode, Object controller, Object clip) {
        super(0);
        this.mode = mode;
        this.controller = controller;
        this.clip = clip;
    }

    @Override
    public final Object invoke() {
        // Both modes compare the same two values, and any other mode throws NullPointerException.
        // Because Intrinsics.areEqual counts null as equal to null, a clip without a guid matches
        // whenever the selected guid is also null.
        switch (mode) {
            case 0:
                return Boolean.valueOf(Intrinsics.areEqual(((Clip) clip).getGuid(), ((TimelineViewModel) controller).editor.getSelectedGuid()));
            case 1:
                return Boolean.valueOf(Intrinsics.areEqual(((Clip) clip).getGuid(), ((TimelineViewModel) controller).editor.getSelectedGuid()));
            default:
                throw null;
        }
    }
}
