package e.a.a.playback;

import android.graphics.SurfaceTexture;

/**
 * Points player at a surface texture; a null texture detaches it.
 */
public final class SurfaceCommand {
    public final NativePlayer player;
    public final SurfaceTexture texture;

    public SurfaceCommand(NativePlayer player, SurfaceTexture texture) {
        this.player = player;
        this.texture = texture;
    }
}
