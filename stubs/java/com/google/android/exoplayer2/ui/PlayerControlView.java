// Stand-in for ExoPlayer 2's ui.PlayerControlView (not served): a play/pause button bound to a player.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import com.google.android.exoplayer2.Player;

/**
 * Offers only a play/pause button and reads no layout attributes, unlike ExoPlayer's
 * PlayerControlView, which adds seek, time and skip controls and hides itself after a timeout.
 */
public class PlayerControlView extends FrameLayout {
    private final ImageButton playPauseButton;
    private final Player.EventListener listener = new Player.EventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            updatePlayPauseButton();
        }
    };
    private Player player;

    public PlayerControlView(Context context) {
        this(context, null);
    }

    public PlayerControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        playPauseButton = new ImageButton(context);
        playPauseButton.setBackground(null);
        addView(playPauseButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        playPauseButton.setOnClickListener(v -> {
            if (player == null) {
                return;
            }
            if (player.getPlaybackState() == Player.STATE_ENDED) {
                player.seekTo(0);
                player.setPlayWhenReady(true);
            } else {
                player.setPlayWhenReady(!player.getPlayWhenReady());
            }
        });
        updatePlayPauseButton();
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.removeListener(listener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(listener);
        }
        updatePlayPauseButton();
    }

    private void updatePlayPauseButton() {
        boolean showPause = player != null && player.getPlayWhenReady() && player.getPlaybackState() != Player.STATE_ENDED;
        playPauseButton.setImageResource(showPause ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        playPauseButton.setContentDescription(showPause ? "Pause" : "Play");
    }
}
