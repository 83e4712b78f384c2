/*
 * Deferred tracking step built by PreviewProgressLambda. When run, it reports "video preview
 * playing" with that lambda's captured params plus the video duration and load time, both passed
 * through the preview's roundSeconds.
 */
package e.a.a.preview;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreviewPlayingLambda extends Lambda implements Function0 {
    public final PreviewProgressLambda $tmp0;
    /**
     * Both durations are in milliseconds and fixed at construction, so a later run reports the
     * values from that moment.
     */
    public final long $videoDurationMillis;
    public final long $timeToLoadMillis;

    public PreviewPlayingLambda(PreviewProgressLambda previewProgressLambda, long videoDurationMillis, long timeToLoadMillis) {
        super(0);
        this.$tmp0 = previewProgressLambda;
        this.$videoDurationMillis = videoDurationMillis;
        this.$timeToLoadMillis = timeToLoadMillis;
    }

    @Override
    public Object invoke() {
        this.$tmp0.this$0.track("video preview playing", MapsKt.plus(this.$tmp0.$params, MapsKt.mapOf(new Pair<>("videoDuration", this.$tmp0.this$0.roundSeconds(this.$videoDurationMillis)), new Pair<>("timeToLoad", this.$tmp0.this$0.roundSeconds(this.$timeToLoadMillis)))));
        return Unit.INSTANCE;
    }
}
