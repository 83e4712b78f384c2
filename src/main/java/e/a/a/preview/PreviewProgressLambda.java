/*
 * Handles a progress callback carrying load time and video duration in milliseconds by offering a
 * PreviewPlayingLambda to the OnceSet held in the captured lazy. The lazy yields the same OnceSet
 * on every call, so offers from repeated callbacks land in one set.
 */
package e.a.a.preview;

import java.util.Map;

import app.home.OnceSet;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class PreviewProgressLambda extends Lambda implements Function2 {
    public final Lazy $eventsLazy;
    public final Map<String, Object> $params;
    public final Preview this$0;

    public PreviewProgressLambda(Preview preview, Map map, Lazy lazy, KProperty property) {
        super(2);
        this.this$0 = preview;
        this.$params = map;
        this.$eventsLazy = lazy;
    }

    @Override
    public Object invoke(Object timeToLoad, Object videoDuration) {
        invoke(((Number) timeToLoad).longValue(), ((Number) videoDuration).longValue());
        return Unit.INSTANCE;
    }

    /**
     * The PreviewPlayingLambda constructor takes duration before load time, the reverse of this
     * method's parameters.
     */
    public final void invoke(long timeToLoadMillis, long videoDurationMillis) {
        // the Boolean.TRUE key lets the "playing" event fire only once
        ((OnceSet) this.$eventsLazy.getValue()).offer(Boolean.TRUE, new PreviewPlayingLambda(this, videoDurationMillis, timeToLoadMillis));
    }
}
