/*
 * Playback phases of the music preview player: idle, loading or playing.
 */
package app.editor.music;

public enum PlaybackState {
    IDLE,
    LOAD,
    PLAY
}
