/*
 * Serializable wrapper for one Theme value, so it can be passed as an extra.
 */
package app.model;

import app.theme.Theme;

import java.io.Serializable;

public final class ThemeState implements Serializable {
    public final Theme theme;

    public ThemeState(Theme theme) {
        this.theme = theme;
    }
}
