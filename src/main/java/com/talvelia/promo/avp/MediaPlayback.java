/*
 * Keeps one NativePlayer per media URL and drives them from three places. A configure block
 * resolves the URLs it wants, and the players it did not ask for are paused. TextureView listeners
 * hand a surface to the bound player, or release the player when its surface goes away. A
 * lifecycle observer pauses all players on pause and releases them on destroy. Players, surface
 * textures and URL-to-surface bindings live in shared maps keyed by URL or surface id, and the two
 * surface callbacks change them under one lock. State is exposed as LiveData, both one shared
 * instance under several field names and one instance per URL, while volume and play/pause calls
 * reach only the player stored for currentUrl.
 */
package com.talvelia.promo.avp;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import e.a.a.playback.NativePlayer;
import app.shared.common.player.PauseCommand;
import e.a.a.playback.PlayPauseCommand;
import e.a.a.playback.PlaybackState;
import e.a.a.playback.PlayerCallbacks;
import e.a.a.playback.PlayerCommand;
import e.a.a.playback.PlayerControls;
import e.a.a.playback.Resolver;
import e.a.a.playback.StateDispatcher;
import e.a.a.playback.SurfaceCommand;
import e.a.a.playback.UrlSurface;
import app.ext.AppExtensionsKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MediaPlayback {
    /**
     * Players keyed by URL; entries are added only by configure's resolver and are removed when
     * their bound surface is destroyed.
     */
    public final Map<String, NativePlayer> players = new LinkedHashMap<>();
    /**
     * One listener per surface id, filled by getSurfaceListener so that repeated requests for an
     * id reuse the same instance.
     */
    public final Map<String, TextureView.SurfaceTextureListener> surfaceListeners = new LinkedHashMap<>();
    /**
     * Held by the surface-available and surface-destroyed callbacks while they read and change the
     * shared maps.
     */
    public final Object lock = new Object();
    public final Map<String, SurfaceTexture> surfaceTextures = new LinkedHashMap<>();
    /**
     * URL-to-surface pairings; insertion order matters because lookups take the earliest pairing
     * for a surface id.
     */
    public final Set<UrlSurface> surfaceBindings = new LinkedHashSet<>();
    /**
     * Selects the player that setVolume and setPlaying act on; while this is null, or no player
     * exists for it, both calls do nothing.
     */
    public String currentUrl;
    public final LifecycleObserver lifecycleObserver = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public final void onPause() {
            // Each player is marked paused, its gate is closed by clearing isOpen directly, and a
            // PauseCommand is appended to its pending commands.
            for (Map.Entry<String, NativePlayer> entry : MediaPlayback.this.players.entrySet()) {
                NativePlayer value = entry.getValue();
                value.paused = true;
                value.gate.isOpen = false;
                value.pendingCommands.add(PauseCommand.INSTANCE);
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public final void onDestroy() {
            // Applies EntryReleaser to every player entry; it marks each player released, opens
            // its gate, mutes it and returns true for that entry.
            AppExtensionsKt.removeAllWhere(MediaPlayback.this.players.entrySet(), EntryReleaser.INSTANCE);
        }
    };
    public final MutableLiveData<PlaybackState> stateLiveData = new MutableLiveData<>();
    /**
     * The names the feed, search, my-videos and preview callers use for stateLiveData.
     */
    public final MutableLiveData<PlaybackState> playerState = stateLiveData;
    public final MutableLiveData<PlaybackState> state = stateLiveData;
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final MutableLiveData<app.playback.PlaybackState> playbackState = (MutableLiveData) stateLiveData;
    public final MutableLiveData<PlaybackState> progress = stateLiveData;
    /**
     * Per-URL state holders created on first request by getStateLiveData, kept apart from the
     * shared stateLiveData.
     */
    public final Map<String, MutableLiveData<PlaybackState>> stateLiveDataByUrl = new LinkedHashMap<>();

    /**
     * Returns the cached listener for surfaceId, or creates one that captures the id, so every
     * TextureView asking with the same id shares the same callbacks.
     */
    public final TextureView.SurfaceTextureListener getSurfaceListener(String surfaceId) {
        Map<String, TextureView.SurfaceTextureListener> map = this.surfaceListeners;
        TextureView.SurfaceTextureListener listener = map.get(surfaceId);
        if (listener == null) {
            listener = new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
                    synchronized (MediaPlayback.this.lock) {
                        // The texture is stored before the binding lookup, so it is recorded even
                        // when no URL is bound to this surface yet.
                        MediaPlayback.this.surfaceTextures.put(surfaceId, st);
                        // First binding attached to this surface, if any.
                        UrlSurface found = null;
                        Iterator<UrlSurface> it = MediaPlayback.this.surfaceBindings.iterator();
                        boolean matched = false;
                        // Scans the whole set but keeps only the first match: with bindings (urlA,
                        // s1) then (urlB, s1), surface s1 is routed to urlA.
                        while (it.hasNext()) {
                            UrlSurface next = it.next();
                            if (Intrinsics.areEqual(next.surfaceId, surfaceId)) {
                                if (!matched) {
                                    found = next;
                                }
                                matched = true;
                            }
                        }
                        UrlSurface binding = found;
                        if (binding != null) {
                            NativePlayer nativePlayer = MediaPlayback.this.players.get(binding.url);
                            if (nativePlayer != null) {
                                // The surface reaches the player as a queued SET_SURFACE command
                                // built from the player and this texture.
                                nativePlayer.enqueueCommand(PlayerCommand.SET_SURFACE, new SurfaceCommand(nativePlayer, st));
                            }
                        }
                    }
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    Object surfaceLock = MediaPlayback.this.lock;
                    String id = surfaceId;
                    synchronized (surfaceLock) {
                        MediaPlayback.this.surfaceTextures.remove(id);
                        // Finds the binding the same way the available callback does, taking the
                        // earliest-inserted pairing for this id.
                        UrlSurface urlSurface = null;
                        boolean matched = false;
                        for (UrlSurface candidate : MediaPlayback.this.surfaceBindings) {
                            if (Intrinsics.areEqual(candidate.surfaceId, id)) {
                                if (!matched) {
                                    urlSurface = candidate;
                                }
                                matched = true;
                            }
                        }
                        UrlSurface binding = urlSurface;
                        if (binding != null) {
                            NativePlayer nativePlayer = MediaPlayback.this.players.get(binding.url);
                            if (nativePlayer != null) {
                                // Releases the bound player the same way EntryReleaser does, then
                                // drops both the player and its binding, so a later configure that
                                // resolves the URL creates a fresh player.
                                nativePlayer.released = true;
                                nativePlayer.gate.open();
                                nativePlayer.setVolume(0.0F);
                            }
                            MediaPlayback.this.players.remove(binding.url);
                            MediaPlayback.this.surfaceBindings.remove(binding);
                        }
                    }
                    // Returning false tells TextureView not to release the SurfaceTexture itself.
                    return false;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            };
            map.put(surfaceId, listener);
        }
        return listener;
    }

    public final void setVolume(float volume) {
        NativePlayer nativePlayer;
        Map<String, NativePlayer> map = this.players;
        String url = this.currentUrl;
        if (!(url == null || (nativePlayer = map.get(url)) == null)) {
            nativePlayer.setVolume(volume);
        }
    }

    /**
     * Unlike onPause, this clears paused and opens the gate before queueing, whether playing is
     * true or false; the flag only travels inside the PlayPauseCommand.
     */
    public final void setPlaying(boolean playing) {
        NativePlayer nativePlayer;
        Map<String, NativePlayer> map = this.players;
        String url = this.currentUrl;
        if (!(url == null || (nativePlayer = map.get(url)) == null)) {
            nativePlayer.paused = false;
            nativePlayer.gate.open();
            nativePlayer.enqueueCommand(PlayerCommand.PLAY_PAUSE, new PlayPauseCommand(playing));
        }
    }

    /**
     * Creates and caches one LiveData per URL on first request, so repeat calls for a URL return
     * the same instance; a null url is stored as its own key.
     */
    public final LiveData<PlaybackState> getStateLiveData(String url) {
        MutableLiveData<PlaybackState> liveData;
        Map<String, MutableLiveData<PlaybackState>> map = this.stateLiveDataByUrl;
        MutableLiveData<PlaybackState> existing = map.get(url);
        if (existing == null) {
            liveData = new MutableLiveData<>();
            map.put(url, liveData);
        } else {
            liveData = existing;
        }
        return liveData;
    }

    public final void configure(Function1<? super Resolver<PlayerControls>, Unit> block) {
        // Records every URL the block resolves during this call; it is rebuilt on each configure,
        // so a URL must be resolved again each time to escape the pause below.
        final Set<String> set = new LinkedHashSet<>();
        block.invoke(new Resolver<PlayerControls>() {
            @Override
            public PlayerControls resolve(String url) {
                set.add(url);
                Map<String, NativePlayer> map = MediaPlayback.this.players;
                NativePlayer nativePlayer = map.get(url);
                if (nativePlayer == null) {
                    // A player for an unseen URL gets a StateDispatcher bound to this
                    // MediaPlayback and URL.
                    nativePlayer = new NativePlayer(url, false, new StateDispatcher(MediaPlayback.this, url, false));
                    map.put(url, nativePlayer);
                }
                // A new PlayerCallbacks wrapper is returned on every resolve, even when the player
                // already existed.
                return new PlayerCallbacks(MediaPlayback.this, url, nativePlayer);
            }
        });
        // Players whose URL was not requested by the block are paused.
        for (Map.Entry<String, NativePlayer> entry : this.players.entrySet()) {
            // Example: with players for a, b and c and a block that resolves only a, players b and
            // c get their gate closed and a PauseCommand queued, while a is left as it was.
            if (!set.contains(entry.getKey())) {
                NativePlayer value = entry.getValue();
                value.paused = true;
                value.gate.isOpen = false;
                value.pendingCommands.add(PauseCommand.INSTANCE);
            }
        }
    }

    /**
     * The names the feed, search, my-videos and preview callers use for getStateLiveData,
     * getSurfaceListener and configure.
     */
    public final LiveData<PlaybackState> getUrlState(String url) {
        return getStateLiveData(url);
    }

    public final LiveData<PlaybackState> createPreview(String url) {
        return getStateLiveData(url);
    }

    public final LiveData<PlaybackState> playerState(String url) {
        return getStateLiveData(url);
    }

    public final TextureView.SurfaceTextureListener getItemState(String surfaceId) {
        return getSurfaceListener(surfaceId);
    }

    public final TextureView.SurfaceTextureListener createMonitor(String surfaceId) {
        return getSurfaceListener(surfaceId);
    }

    public final TextureView.SurfaceTextureListener surfaceListener(String surfaceId) {
        return getSurfaceListener(surfaceId);
    }

    public final void useSession(Function1<? super Resolver<PlayerControls>, Unit> block) {
        configure(block);
    }

    public final void withSession(Function1<? super Resolver<PlayerControls>, Unit> block) {
        configure(block);
    }

    @SuppressWarnings("unchecked")
    public final void load(Function1 block) {
        configure((Function1<? super Resolver<PlayerControls>, Unit>) block);
    }
}
