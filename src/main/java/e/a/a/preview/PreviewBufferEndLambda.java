/*
 * Reports "video buffer ends" for the owning Preview, adding rounded video, buffer and watching
 * durations and a percent watched to the captured params. The Object invoke unboxes its three
 * Numbers in the order video, watching, buffer.
 */
package e.a.a.preview;

import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class PreviewBufferEndLambda extends Lambda implements Function3 {
    public final Lazy $eventsLazy;
    public final Map<String, Object> $params;
    public final Preview this$0;

    public PreviewBufferEndLambda(Preview preview, Map map, Lazy lazy, KProperty property) {
        super(3);
        this.this$0 = preview;
        this.$params = map;
        this.$eventsLazy = lazy;
    }

    @Override
    public Object invoke(Object videoDuration, Object watchingDuration, Object bufferDuration) {
        invoke(((Number) videoDuration).longValue(), ((Number) watchingDuration).longValue(), ((Number) bufferDuration).longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long videoDurationMs, long watchingDurationMs, long bufferDurationMs) {
        // Percent uses integer division with a zero guard: 3000 ms watched of 12000 ms gives 25,
        // and a video duration of 0 or less gives 0.
        this.this$0.track("video buffer ends", MapsKt.plus(this.$params, MapsKt.mapOf(new Pair<>("videoDuration", this.this$0.roundSeconds(videoDurationMs)), new Pair<>("bufferDuration", this.this$0.roundSeconds(bufferDurationMs)), new Pair<>("percentOfTimeWatched", Integer.valueOf(videoDurationMs > 0 ? (int) ((100 * watchingDurationMs) / videoDurationMs) : 0)), new Pair<>("watchingDuration", this.this$0.roundSeconds(watchingDurationMs)))));
    }
}
