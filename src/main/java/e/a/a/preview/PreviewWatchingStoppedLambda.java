/*
 * Reports "video preview watching stopped" for the owning Preview, merging the captured params,
 * the duration fields and the entries from Preview.buildBufferStats. The Object invoke unboxes
 * five Numbers and forwards them to the long overload.
 */
package e.a.a.preview;

import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class PreviewWatchingStoppedLambda extends Lambda implements Function5 {
    public final Lazy $eventsLazy;
    public final Map<String, Object> $params;
    public final Preview this$0;

    public PreviewWatchingStoppedLambda(Preview preview, Map map, Lazy lazy, KProperty property) {
        super(5);
        this.this$0 = preview;
        this.$params = map;
        this.$eventsLazy = lazy;
    }

    @Override
    public Object invoke(Object position, Object videoDuration, Object watchingDuration, Object bufferDuration, Object bufferCount) {
        invoke(((Number) position).longValue(), ((Number) videoDuration).longValue(), ((Number) watchingDuration).longValue(), ((Number) bufferDuration).longValue(), ((Number) bufferCount).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long position, long videoDurationMs, long watchingDurationMs, long bufferDurationMs, int bufferCount) {
        // Percent is integer division of 100 × watched time by video duration, so 4500 ms watched
        // of 9000 ms gives 50. Video duration goes through roundSeconds, while watchingDuration is
        // sent as raw milliseconds.
        this.this$0.track("video preview watching stopped", MapsKt.plus(MapsKt.plus(this.$params, MapsKt.mapOf(new Pair<>("videoDuration", this.this$0.roundSeconds(videoDurationMs)), new Pair<>("percentOfTimeWatched", Integer.valueOf((int) ((100 * watchingDurationMs) / videoDurationMs))), new Pair<>("watchingDuration", Long.valueOf(watchingDurationMs)))), Preview.buildBufferStats(this.this$0, bufferDurationMs, bufferCount)));
    }
}
