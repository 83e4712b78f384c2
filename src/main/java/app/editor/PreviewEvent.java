/*
 * Events passed to a PreviewController. Three carry a video id and one carries an error message.
 * Each value is checked for null at construction, so a null fails immediately.
 */
package app.editor;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PreviewEvent {

    /**
     * This is the only constructor, and every subclass passes null for the marker.
     */
    public PreviewEvent(DefaultConstructorMarker gVar) {
    }

    /**
     * The opened, selected and removed events differ only in their type, so handlers must branch
     * on the class rather than on the field.
     */
    public static final class VideoOpenedEvent extends PreviewEvent {
        public final String videoId;

        public VideoOpenedEvent(String videoId2) {
            super(null);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoId2, "id");
            this.videoId = videoId2;
        }
    }

    public static final class VideoSelectedEvent extends PreviewEvent {
        public final String videoId;

        public VideoSelectedEvent(String videoId2) {
            super(null);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoId2, "id");
            this.videoId = videoId2;
        }
    }

    public static final class VideoRemovedEvent extends PreviewEvent {
        public final String videoId;

        public VideoRemovedEvent(String videoId2) {
            super(null);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoId2, "id");
            this.videoId = videoId2;
        }
    }

    /**
     * The message is checked under its own name, while the three id events are checked under "id".
     */
    public static final class ErrorEvent extends PreviewEvent {
        public final String message;

        public ErrorEvent(String message2) {
            super(null);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message2, "message");
            this.message = message2;
        }
    }
}
