/*
 * Bound reference to Preview.stopSeeking, the counterpart of SeekStartAction. It resumes playback
 * only if the preview is visible and otherwise leaves it paused. It then offers SeekStopped to the
 * preview's action channel.
 */
package e.a.a.preview;

import com.talvelia.promo.avp.MediaPlayback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StopSeekingAction extends FunctionReferenceImpl implements Function0 {
    public StopSeekingAction(Preview preview) {
        super(0, preview, Preview.class, "stopSeeking", "stopSeeking()V", 0);
    }

    @Override
    public Object invoke() {
        Preview preview = (Preview) this.receiver;
        MediaPlayback mediaPlayback = preview.mediaPlayback;
        mediaPlayback.setPlaying(preview.visible);
        preview.actionChannel.offer(PlaybackState.SeekStopped.INSTANCE);
        return Unit.INSTANCE;
    }
}
