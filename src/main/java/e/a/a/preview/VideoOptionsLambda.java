/*
 * Wraps a non-null VideoItemActions in a PreviewEvent.Options and sets it as the value of the
 * owning Preview's pagerEvents; a null argument fails the parameter check before anything is set.
 */
package e.a.a.preview;

import app.myvideos.VideoItemActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoOptionsLambda extends Lambda implements Function1 {
    public final Preview this$0;

    public VideoOptionsLambda(Preview preview) {
        super(1);
        this.this$0 = preview;
    }

    @Override
    public Object invoke(Object options) {
        VideoItemActions videoItemActions = (VideoItemActions) options;
        Intrinsics.checkNotNullParameter(videoItemActions, "myVideoOptions");
        this.this$0.pagerEvents.setValue(new PreviewEvent.Options(videoItemActions));
        return Unit.INSTANCE;
    }
}
