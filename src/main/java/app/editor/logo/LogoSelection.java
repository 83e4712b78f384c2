/*
 * Serializable value pairing a chosen Logo with an integer width and height.
 */
package app.editor.logo;

import com.renbetix.server.sync.model.brand.Logo;

import java.io.Serializable;

public final class LogoSelection implements Serializable {
    public final int height;
    public final Logo logo;
    public final int width;

    public LogoSelection(Logo logo, int width, int height) {
        this.logo = logo;
        this.width = width;
        this.height = height;
    }
}
