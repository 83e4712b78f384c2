/*
 * Three orientation values; PreviewState stores one of them alongside its active flag.
 */
package app.editor.preview;

public enum Orientation {
    PORTRAIT,
    LANDSCAPE,
    UNSPECIFIED
}
