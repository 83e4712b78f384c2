package app.editor.flow;

import e.e.a.c.b0;

/**
 * Keeps the given player reference for sharing; it is never replaced.
 */
public final class PlayerHolder {
    public final b0 player;

    public PlayerHolder(b0 b0Var) {
        w0.w.c.k.e(b0Var, "player");
        this.player = b0Var;
    }
}
