/*
 * Reports "video preview watched until the end" for the owning Preview. The Object invoke unboxes
 * video duration, buffer duration and buffer count. The long overload merges the captured params,
 * the rounded video duration and the entries from Preview.buildBufferStats.
 */
package e.a.a.preview;

import java.util.Map;

import app.ext.AppExtensionsKt;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class PreviewWatchedToEndLambda extends Lambda implements Function3 {
    public final Lazy $eventsLazy;
    public final Map<String, Object> $params;
    public final Preview this$0;

    public PreviewWatchedToEndLambda(Preview preview, Map map, Lazy lazy, KProperty property) {
        super(3);
        this.this$0 = preview;
        this.$params = map;
        this.$eventsLazy = lazy;
    }

    @Override
    public Object invoke(Object videoDuration, Object bufferDuration, Object bufferCount) {
        invoke(((Number) videoDuration).longValue(), ((Number) bufferDuration).longValue(), ((Number) bufferCount).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long videoDurationMs, long bufferDurationMs, int bufferCount) {
        // Maps are merged left to right with plus, so a key repeated in the buffer stats overrides
        // the same key from the params, and the params map itself stays unchanged.
        this.this$0.track("video preview watched until the end", MapsKt.plus(MapsKt.plus(this.$params, AppExtensionsKt.pairToMap(new Pair<>("videoDuration", this.this$0.roundSeconds(videoDurationMs)))), Preview.buildBufferStats(this.this$0, bufferDurationMs, bufferCount)));
    }
}
