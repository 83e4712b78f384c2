// Stand-in for ExoPlayer 2's SimpleExoPlayer (not served): plays a MediaSource through android.media.MediaPlayer.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaDataSource;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import com.google.android.exoplayer2.source.ClippingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.video.VideoListener;
import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer implements ExoPlayer {
    private static final long CLIP_END_POLL_MS = 40;

    public static final class Builder {
        private final Context context;
        private Looper looper;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLooper(Looper looper) {
            this.looper = looper;
            return this;
        }

        public SimpleExoPlayer build() {
            Looper l = looper != null ? looper : (Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
            return new SimpleExoPlayer(context, l);
        }
    }

    private final Context context;
    private final Handler handler;
    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<VideoListener> videoListeners = new CopyOnWriteArraySet<>();
    private final Runnable clipEndCheck = this::checkClipEnd;

    private MediaPlayer mediaPlayer;
    private DataSourceBridge bridge;
    private boolean prepared;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private boolean playing;
    private long clipStartMs;
    private long clipEndMs = C.TIME_UNSET;
    private long pendingSeekMs = C.TIME_UNSET;
    private float volume = 1f;
    private Surface surface;
    private boolean released;

    protected SimpleExoPlayer(Context context, Looper looper) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.handler = new Handler(looper);
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.add(listener);
    }

    public void removeVideoListener(VideoListener listener) {
        videoListeners.remove(listener);
    }

    @Override
    public void prepare(MediaSource mediaSource) {
        prepare(mediaSource, true, true);
    }

    @Override
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        if (released) {
            return;
        }
        long position = resetPosition ? 0 : getCurrentPosition();
        releaseMediaPlayer();
        clipStartMs = 0;
        clipEndMs = C.TIME_UNSET;
        MediaSource source = mediaSource;
        if (source instanceof ClippingMediaSource) {
            ClippingMediaSource clipping = (ClippingMediaSource) source;
            clipStartMs = clipping.getStartPositionUs() / 1000;
            clipEndMs = clipping.getEndPositionUs() / 1000;
            source = clipping.getMediaSource();
        }
        pendingSeekMs = position;
        setPlaybackState(STATE_BUFFERING);
        try {
            // After one clipping level is unwrapped, any source other than a progressive one ends
            // in a source error rather than playing. Nested clipping also fails this way.
            if (!(source instanceof ProgressiveMediaSource)) {
                throw new IOException("Unsupported media source: " + source);
            }
            ProgressiveMediaSource progressive = (ProgressiveMediaSource) source;
            MediaPlayer player = new MediaPlayer();
            mediaPlayer = player;
            player.setOnPreparedListener(mp -> {
                if (mp == mediaPlayer) {
                    onPrepared();
                }
            });
            player.setOnCompletionListener(mp -> {
                if (mp == mediaPlayer) {
                    onEnded();
                }
            });
            player.setOnErrorListener((mp, what, extra) -> {
                if (mp == mediaPlayer) {
                    onError(ExoPlaybackException.createForSource(new IOException("MediaPlayer error " + what + "/" + extra)));
                }
                return true;
            });
            player.setOnSeekCompleteListener(mp -> {
                if (mp == mediaPlayer) {
                    onSeekComplete();
                }
            });
            player.setOnVideoSizeChangedListener((mp, width, height) -> {
                for (VideoListener listener : videoListeners) {
                    // Rotation is always reported as 0 and the pixel ratio as 1, whatever the
                    // stream holds; ExoPlayer reports the stream's values.
                    listener.onVideoSizeChanged(width, height, 0, 1f);
                }
            });
            player.setOnInfoListener((mp, what, extra) -> {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    for (VideoListener listener : videoListeners) {
                        listener.onRenderedFirstFrame();
                    }
                }
                return false;
            });
            Uri uri = progressive.getUri();
            // Below API 23 the uri goes to MediaPlayer directly, so the DataSource.Factory is not
            // used at all.
            if (Build.VERSION.SDK_INT >= 23) {
                bridge = new DataSourceBridge(progressive.getDataSourceFactory().createDataSource(), uri);
                player.setDataSource(bridge);
            } else {
                player.setDataSource(context, uri);
            }
            player.setVolume(volume, volume);
            if (surface != null) {
                player.setSurface(surface);
            }
            player.prepareAsync();
        } catch (IOException e) {
            onError(ExoPlaybackException.createForSource(e));
        } catch (RuntimeException e) {
            onError(ExoPlaybackException.createForUnexpected(e));
        }
    }

    private void onPrepared() {
        prepared = true;
        MediaPlayer mp = mediaPlayer;
        long target = clipStartMs + Math.max(0, pendingSeekMs == C.TIME_UNSET ? 0 : pendingSeekMs);
        pendingSeekMs = C.TIME_UNSET;
        if (target > 0) {
            mp.seekTo((int) target);
        }
        setPlaybackState(STATE_READY);
    }

    private void onSeekComplete() {
        for (EventListener listener : listeners) {
            listener.onSeekProcessed();
        }
    }

    private void onEnded() {
        setPlaybackState(STATE_ENDED);
    }

    private void onError(ExoPlaybackException error) {
        releaseMediaPlayer();
        setPlaybackState(STATE_IDLE);
        for (EventListener listener : listeners) {
            listener.onPlayerError(error);
        }
    }

    /**
     * The clip end is found by polling every CLIP_END_POLL_MS, so playback can run up to about
     * that long past the end. ExoPlayer stops at the clip boundary itself.
     */
    private void checkClipEnd() {
        MediaPlayer mp = mediaPlayer;
        if (mp == null || !prepared || clipEndMs == C.TIME_UNSET || !playing) {
            return;
        }
        if (mp.getCurrentPosition() >= clipEndMs) {
            mp.pause();
            setPlaybackState(STATE_ENDED);
        } else {
            handler.postDelayed(clipEndCheck, CLIP_END_POLL_MS);
        }
    }

    private void setPlaybackState(int state) {
        if (playbackState != state) {
            playbackState = state;
            for (EventListener listener : listeners) {
                listener.onPlayerStateChanged(playWhenReady, state);
            }
        }
        updatePlaying();
    }

    private void updatePlaying() {
        MediaPlayer mp = mediaPlayer;
        boolean shouldPlay = mp != null && prepared && playWhenReady && playbackState == STATE_READY;
        if (mp != null && prepared) {
            try {
                if (shouldPlay && !mp.isPlaying()) {
                    mp.start();
                } else if (!shouldPlay && mp.isPlaying()) {
                    mp.pause();
                }
            } catch (IllegalStateException e) {
                onError(ExoPlaybackException.createForUnexpected(e));
                return;
            }
        }
        if (playing != shouldPlay) {
            playing = shouldPlay;
            for (EventListener listener : listeners) {
                listener.onIsPlayingChanged(shouldPlay);
            }
        }
        handler.removeCallbacks(clipEndCheck);
        if (shouldPlay && clipEndMs != C.TIME_UNSET) {
            handler.postDelayed(clipEndCheck, CLIP_END_POLL_MS);
        }
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
        updatePlaying();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void seekTo(long positionMs) {
        long position = Math.max(0, positionMs);
        long duration = getDuration();
        if (duration != C.TIME_UNSET) {
            position = Math.min(position, duration);
        }
        MediaPlayer mp = mediaPlayer;
        if (mp != null && prepared) {
            // MediaPlayer.seekTo(int) lands on the previous sync frame, whereas ExoPlayer seeks
            // exactly by default.
            mp.seekTo((int) (clipStartMs + position));
            if (playbackState == STATE_ENDED) {
                setPlaybackState(STATE_READY);
            }
        } else {
            // Before preparation the position is only stored, and onSeekProcessed is posted at
            // once, before any seek has run.
            pendingSeekMs = position;
            handler.post(this::onSeekComplete);
        }
    }

    @Override
    public long getDuration() {
        MediaPlayer mp = mediaPlayer;
        if (mp == null || !prepared) {
            return C.TIME_UNSET;
        }
        long duration = mp.getDuration();
        if (duration < 0) {
            return C.TIME_UNSET;
        }
        if (clipEndMs != C.TIME_UNSET) {
            duration = Math.min(duration, clipEndMs);
        }
        return Math.max(0, duration - clipStartMs);
    }

    @Override
    public long getCurrentPosition() {
        MediaPlayer mp = mediaPlayer;
        if (mp == null || !prepared) {
            return pendingSeekMs == C.TIME_UNSET ? 0 : pendingSeekMs;
        }
        long position = Math.max(0, mp.getCurrentPosition() - clipStartMs);
        long duration = getDuration();
        return duration == C.TIME_UNSET ? position : Math.min(position, duration);
    }

    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(this.volume, this.volume);
        }
    }

    public float getVolume() {
        return volume;
    }

    public void setVideoSurface(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    public void clearVideoSurface(Surface surface) {
        if (this.surface == surface) {
            setVideoSurface(null);
        }
    }

    @Override
    public void stop() {
        releaseMediaPlayer();
        pendingSeekMs = C.TIME_UNSET;
        setPlaybackState(STATE_IDLE);
    }

    @Override
    public void release() {
        releaseMediaPlayer();
        released = true;
        listeners.clear();
        videoListeners.clear();
        handler.removeCallbacksAndMessages(null);
    }

    private void releaseMediaPlayer() {
        handler.removeCallbacks(clipEndCheck);
        MediaPlayer mp = mediaPlayer;
        mediaPlayer = null;
        prepared = false;
        if (mp != null) {
            mp.release();
        }
        if (bridge != null) {
            try {
                bridge.close();
            } catch (IOException ignored) {
            }
            bridge = null;
        }
    }

    /** Lets MediaPlayer read any DataSource at random positions. */
    private static final class DataSourceBridge extends MediaDataSource {
        private final DataSource source;
        private final Uri uri;
        private long openPosition = -1;
        private long size = -1;

        DataSourceBridge(DataSource source, Uri uri) {
            this.source = source;
            this.uri = uri;
        }

        private void openAt(long position) throws IOException {
            if (openPosition >= 0) {
                source.close();
                openPosition = -1;
            }
            long length = source.open(new DataSpec(uri, position, C.LENGTH_UNSET));
            if (length != C.LENGTH_UNSET && size < 0) {
                size = position + length;
            }
            openPosition = position;
        }

        @Override
        public synchronized int readAt(long position, byte[] buffer, int offset, int length) throws IOException {
            if (length == 0) {
                return 0;
            }
            if (size >= 0 && position >= size) {
                return -1;
            }
            if (position != openPosition) {
                openAt(position);
            }
            int read = source.read(buffer, offset, length);
            if (read == C.RESULT_END_OF_INPUT) {
                if (size < 0) {
                    size = position;
                }
                return -1;
            }
            openPosition += read;
            return read;
        }

        @Override
        public synchronized long getSize() throws IOException {
            if (size < 0 && openPosition < 0) {
                openAt(0);
            }
            return size;
        }

        @Override
        public synchronized void close() throws IOException {
            if (openPosition >= 0) {
                openPosition = -1;
                source.close();
            }
        }
    }
}
