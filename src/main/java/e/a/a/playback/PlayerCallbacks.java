/*
 * Turns one player's controls into queued commands and shared pool state. Surface changes run
 * under the pool's lock, where they edit the url–surface bindings and queue surface commands.
 * Volume and looping go straight to the player. Playing clears the paused flag and opens the gate
 * before the play command is queued, so the drain that follows can start playback.
 */
package e.a.a.playback;

import android.graphics.SurfaceTexture;

import com.talvelia.promo.avp.MediaPlayback;

import java.util.Iterator;
import java.util.Objects;

/**
 * The controls of one pooled player. Binding a surface sends the player the texture at once when
 * the surface is already up; playing makes the url the pool's current one.
 */
public final class PlayerCallbacks implements PlayerControls {
    public final MediaPlayback playback;
    public final String url;
    public final NativePlayer player;

    public PlayerCallbacks(MediaPlayback playback, String url, NativePlayer player) {
        this.playback = playback;
        this.url = url;
        this.player = player;
    }

    @Override
    public void setSurface(String surfaceId) {
        synchronized (playback.lock) {
            Iterator<UrlSurface> it = playback.surfaceBindings.iterator();
            while (it.hasNext()) {
                UrlSurface binding = it.next();
                // A binding is removed if it is this url's old surface or another url already
                // using the requested surface. In the second case that other player is told to
                // detach, so the surface is not left bound to two players.
                if (Objects.equals(binding.url, url) || Objects.equals(binding.surfaceId, surfaceId)) {
                    it.remove();
                    NativePlayer other = playback.players.get(binding.url);
                    if (!Objects.equals(binding.url, url) && other != null) {
                        other.enqueueCommand(PlayerCommand.SET_SURFACE, new SurfaceCommand(other, null));
                    }
                }
            }
            playback.surfaceBindings.add(new UrlSurface(url, surfaceId));
            SurfaceTexture texture = playback.surfaceTextures.get(surfaceId);
            player.enqueueCommand(PlayerCommand.SET_SURFACE, new SurfaceCommand(player, texture));
        }
    }

    @Override
    public void setVolume(float volume) {
        player.setVolume(volume);
    }

    @Override
    public void seekTo(int position) {
        player.enqueueCommand(PlayerCommand.SEEK, new SeekCommand(position));
    }

    @Override
    public void setPlayback(boolean playing, boolean looping) {
        player.setLooping(looping);
        if (playing) {
            playback.currentUrl = url;
            player.paused = false;
            player.gate.open();
        }
        player.enqueueCommand(PlayerCommand.PLAY_PAUSE, new PlayPauseCommand(playing));
    }
}
