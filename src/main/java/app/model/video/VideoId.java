/*
 * Wraps a video identifier string; no equality or validation is defined here.
 */
package app.model.video;

public final class VideoId {
    public final String value;

    public VideoId(String value) {
        this.value = value;
    }
}
