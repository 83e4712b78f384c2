package app.editor;

import w0.w.c.g;

/**
 * Events passed to PreviewController.onEvent. Every subclass requires a non-null string at
 * construction.
 */
public abstract class PreviewEvent {

    /**
     * The parameter is never read, and every subclass passes null.
     */
    public PreviewEvent(g gVar) {
    }

    public static final class VideoOpenedEvent extends PreviewEvent {
        public final String videoId;

        public VideoOpenedEvent(String videoId2) {
            super(null);
            w0.w.c.k.e(videoId2, "id");
            this.videoId = videoId2;
        }
    }

    public static final class VideoSelectedEvent extends PreviewEvent {
        public final String videoId;

        public VideoSelectedEvent(String videoId2) {
            super(null);
            w0.w.c.k.e(videoId2, "id");
            this.videoId = videoId2;
        }
    }

    public static final class VideoRemovedEvent extends PreviewEvent {
        public final String videoId;

        public VideoRemovedEvent(String videoId2) {
            super(null);
            w0.w.c.k.e(videoId2, "id");
            this.videoId = videoId2;
        }
    }

    /**
     * This event carries a message, while the other three events carry a video id.
     */
    public static final class ErrorEvent extends PreviewEvent {
        public final String message;

        public ErrorEvent(String message2) {
            super(null);
            w0.w.c.k.e(message2, "message");
            this.message = message2;
        }
    }
}
