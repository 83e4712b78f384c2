/*
 * Wraps one ExoPlayer instance, rejecting null at construction and never replacing it afterwards.
 */
package app.editor.flow;

import com.google.android.exoplayer2.ExoPlayer;

public final class PlayerHolder {
    public final ExoPlayer player;

    public PlayerHolder(ExoPlayer b0Var) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(b0Var, "player");
        this.player = b0Var;
    }
}
