/*
 * Closed hierarchy of timeline entries, each carrying an id, a float range for its position and a
 * selection supplier. Element2 and Track are abstract branches with concrete subclasses, and
 * TextElement adds its text. The concrete constructors check id, isSelected and position for null
 * only after calling super. So the base stores the values first, and a null then throws before the
 * object is returned.
 */
package app.timeline;

public abstract class TimelineItem {
    public final String id;
    /**
     * TimelineLayout2 reads the start and end as floats, scales them into pixel edges, and finds
     * the overall span across items.
     */
    public final kotlin.ranges.ClosedRange<Float> position;
    /**
     * A supplier rather than a stored flag, so each read can return the current selection.
     */
    public final kotlin.jvm.functions.Function0<Boolean> isSelected;

    /**
     * The marker parameter is ignored; every subclass shown passes null.
     */
    public TimelineItem(String id, kotlin.jvm.functions.Function0 isSelected, kotlin.ranges.ClosedRange position, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this.id = id;
        this.isSelected = isSelected;
        this.position = position;
    }

    /**
     * Groups the element kinds PlainElement and TextElement under one type.
     */
    public static abstract class Element2 extends TimelineItem {
        public Element2(String id, kotlin.jvm.functions.Function0 isSelected, kotlin.ranges.ClosedRange position, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            super(id, isSelected, position, null);
        }

        public static final class PlainElement extends Element2 {
            public PlainElement(String id, kotlin.jvm.functions.Function0<Boolean> isSelected, kotlin.ranges.ClosedRange<Float> position) {
                super(id, isSelected, position, null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isSelected, "isSelected");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(position, "position");
            }
        }

        public static final class TextElement extends Element2 {
            public final String text;

            public TextElement(String id, String text, kotlin.jvm.functions.Function0<Boolean> isSelected, kotlin.ranges.ClosedRange<Float> position) {
                super(id, isSelected, position, null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isSelected, "isSelected");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(position, "position");
                this.text = text;
            }
        }
    }

    /**
     * Groups PlainTrack and SelectableTrack; neither adds fields, so they differ only by type.
     */
    public static abstract class Track extends TimelineItem {
        public Track(String id, kotlin.jvm.functions.Function0 isSelected, kotlin.ranges.ClosedRange position, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            super(id, isSelected, position, null);
        }

        public static final class PlainTrack extends Track {
            public PlainTrack(String id, kotlin.jvm.functions.Function0<Boolean> isSelected, kotlin.ranges.ClosedRange<Float> position) {
                super(id, isSelected, position, null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isSelected, "isSelected");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(position, "position");
            }
        }

        public static final class SelectableTrack extends Track {
            public SelectableTrack(String id, kotlin.jvm.functions.Function0<Boolean> isSelected, kotlin.ranges.ClosedRange<Float> position) {
                super(id, isSelected, position, null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isSelected, "isSelected");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(position, "position");
            }
        }
    }
}
