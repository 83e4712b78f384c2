/*
 * Reports "video buffer starts" through the owning Preview's track when invoked with no arguments,
 * then returns Unit. Unlike the buffer-end lambda, it attaches no properties and uses the track
 * overload without a map.
 */
package e.a.a.preview;

import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class PreviewBufferStartLambda extends Lambda implements Function0 {
    public final Lazy $eventsLazy;
    public final Map<String, Object> $params;
    public final Preview this$0;

    public PreviewBufferStartLambda(Preview preview, Map map, Lazy lazy, KProperty property) {
        super(0);
        this.this$0 = preview;
        this.$params = map;
        this.$eventsLazy = lazy;
    }

    @Override
    public Object invoke() {
        this.this$0.track("video buffer starts");
        return Unit.INSTANCE;
    }
}
