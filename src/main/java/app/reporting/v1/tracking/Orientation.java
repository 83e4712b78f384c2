/*
 * Two screen orientations: portrait and landscape.
 */
package app.reporting.v1.tracking;

public enum Orientation {
    PORTRAIT,
    LANDSCAPE;

}
