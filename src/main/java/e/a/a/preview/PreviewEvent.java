/*
 * Events for the preview pager, written as nested final subclasses. Options carries a
 * VideoItemActions, Play carries two flags and Progress carries an int position. Pause and Stop
 * carry nothing and each has a shared INSTANCE. Every subclass reaches the base through the
 * constructor that takes a DefaultConstructorMarker, always passing null.
 */
package e.a.a.preview;

import app.myvideos.VideoItemActions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PreviewEvent {

    public static final class Options extends PreviewEvent {
        public final VideoItemActions myVideoOptions;

        public Options(VideoItemActions videoItemActions) {
            super((DefaultConstructorMarker) null);
            // A null actions object fails here, so every Options instance holds one.
            Intrinsics.checkNotNullParameter(videoItemActions, "myVideoOptions");
            this.myVideoOptions = videoItemActions;
        }
    }

    public static final class Play extends PreviewEvent {
        public final boolean first;
        public final boolean second;

        /**
         * first and second are stored as given; nothing here checks or relates them.
         */
        public Play(boolean first, boolean second) {
            super((DefaultConstructorMarker) null);
            this.first = first;
            this.second = second;
        }
    }

    public static final class Progress extends PreviewEvent {
        public final int position;

        public Progress(int position) {
            super((DefaultConstructorMarker) null);
            this.position = position;
        }
    }

    public static final class Pause extends PreviewEvent {
        public static final Pause INSTANCE = new Pause();

        public Pause() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Stop extends PreviewEvent {
        public static final Stop INSTANCE = new Stop();

        public Stop() {
            super((DefaultConstructorMarker) null);
        }
    }

    public PreviewEvent() {
    }

    public PreviewEvent(DefaultConstructorMarker marker) {
    }
}
