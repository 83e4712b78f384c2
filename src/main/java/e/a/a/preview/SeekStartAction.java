/*
 * Bound reference to Preview.startSeeking. It pauses playback, then offers SeekStarted to the
 * preview's action channel so that listeners learn seeking has begun.
 */
package e.a.a.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SeekStartAction extends FunctionReferenceImpl implements Function0 {
    public SeekStartAction(Preview preview) {
        super(0, preview, Preview.class, "startSeeking", "startSeeking()V", 0);
    }

    @Override
    public Object invoke() {
        Preview preview = (Preview) this.receiver;
        preview.mediaPlayback.setPlaying(false);
        preview.actionChannel.offer(PlaybackState.SeekStarted.INSTANCE);
        return Unit.INSTANCE;
    }
}
