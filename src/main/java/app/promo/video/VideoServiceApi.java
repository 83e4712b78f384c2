/*
 * Binder-side entry point that maps a video id to its VideoStateSource.
 */
package app.promo.video;

public interface VideoServiceApi {
    VideoStateSource connect(String videoId);
}
