/*
 * Reports, as a boxed Boolean, whether a caption's guid equals the guid currently selected in a
 * timeline view model's editor. The comparison is redone on each no-argument invoke, so it
 * reflects the selection at call time rather than at construction.
 */
package unnamed;

import com.renbetix.server.api.data.Caption;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.timeline.TimelineViewModel;

public final class CaptionGuidMatcher extends Lambda implements Function0 {
    public final int mode;
    public final Object controller;
    public final Object caption;

    public CaptionGuidMatcher(int mode, Object controller, Object caption) {
        super(0);
        this.mode = mode;
        this.controller = controller;
        this.caption = caption;
    }

    @Override
    public final Object invoke() {
        // Modes 0 and 1 run the identical comparison, and any other mode throws a
        // NullPointerException when invoked. Intrinsics.areEqual treats two nulls as equal, so a
        // caption with a null guid matches while the selected guid is also null.
        switch (mode) {

            case 0:
                return Boolean.valueOf(Intrinsics.areEqual(((Caption) caption).getGuid(), ((TimelineViewModel) controller).editor.getSelectedGuid()));
            case 1:
                return Boolean.valueOf(Intrinsics.areEqual(((Caption) caption).getGuid(), ((TimelineViewModel) controller).editor.getSelectedGuid()));
            default:
                throw null;
        }
    }
}
