/*
 * Handles a seek to a given position. It sends a SEEK command to the player for the preview's
 * current URL, then updates the fragment's shown position. Players are looked up in the
 * MediaPlayback's map, keyed by URL.
 */
package e.a.a.preview;

import e.a.a.playback.NativePlayer;
import e.a.a.playback.PlayerCommand;
import e.a.a.playback.SeekCommand;

import com.talvelia.promo.avp.MediaPlayback;
import com.talvelia.promo.preview.PreviewFragment;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PreviewSeekHandler extends Lambda implements Function1 {
    public final PreviewFragment fragment;

    public PreviewSeekHandler(PreviewFragment previewFragment) {
        super(1);
        this.fragment = previewFragment;
    }

    @Override
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        PreviewFragment previewFragment = this.fragment;
        int i = PreviewFragment.DEFAULT_POSITION;
        MediaPlayback mediaPlayback = previewFragment.getPreview().mediaPlayback;
        Map<String, NativePlayer> map = mediaPlayback.players;
        String str = mediaPlayback.currentUrl;
        // If no URL is current, or no player is registered for it, no command is sent. The
        // fragment position below is still applied, so the display moves even without a player.
        if (str != null) {
            NativePlayer nativePlayer = map.get(str);
            if (nativePlayer != null) {
                nativePlayer.enqueueCommand(PlayerCommand.SEEK, new SeekCommand(intValue));
            }
        }
        PreviewFragment.applyPosition(this.fragment, intValue);
        return Unit.INSTANCE;
    }
}
