/*
 * Groups the two actions that can be applied to a logo: set as default or delete.
 */
package app.editor.logo;

public final class LogoActions {

    public enum LogoAction {
        SET_DEFAULT,
        DELETE
    }
}
