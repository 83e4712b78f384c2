package app.player;

import app.home.PlaybackState;

/** A my-videos item's play state: whether it is the playing item and whether sound is off. */
public interface PlayState extends PlaybackState {
}
