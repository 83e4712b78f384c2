package app.timeline;

/**
 * Base of the timeline entries. Subclasses only pick a type; every entry carries an id, a
 * selection supplier and a position range.
 */
public abstract class TimelineItem {
    public final String id;
    public final w0.z.c<Float> position;
    public final w0.w.b.a<Boolean> isSelected;

    /**
     * The marker is never read, and every subclass passes null.
     */
    public TimelineItem(String id, w0.w.b.a isSelected, w0.z.c position, w0.w.c.g marker) {
        this.id = id;
        this.isSelected = isSelected;
        this.position = position;
    }

    /**
     * Element2 and Track add no fields. Their nested final classes are the only concrete kinds.
     */
    public static abstract class Element2 extends TimelineItem {
        public Element2(String id, w0.w.b.a isSelected, w0.z.c position, w0.w.c.g marker) {
            super(id, isSelected, position, null);
        }

        public static final class PlainElement extends Element2 {
            public PlainElement(String id, w0.w.b.a<Boolean> isSelected, w0.z.c<Float> position) {
                super(id, isSelected, position, null);
                // Argument checks run only after the super call has already stored the fields.
                w0.w.c.k.e(id, "id");
                w0.w.c.k.e(isSelected, "isSelected");
                w0.w.c.k.e(position, "position");
            }
        }

        public static final class TextElement extends Element2 {
            /**
             * text is the only field any subclass adds.
             */
            public final String text;

            public TextElement(String id, String text, w0.w.b.a<Boolean> isSelected, w0.z.c<Float> position) {
                super(id, isSelected, position, null);
                w0.w.c.k.e(id, "id");
                w0.w.c.k.e(text, "text");
                w0.w.c.k.e(isSelected, "isSelected");
                w0.w.c.k.e(position, "position");
                this.text = text;
            }
        }
    }

    public static abstract class Track extends TimelineItem {
        public Track(String id, w0.w.b.a isSelected, w0.z.c position, w0.w.c.g marker) {
            super(id, isSelected, position, null);
        }

        public static final class PlainTrack extends Track {
            public PlainTrack(String id, w0.w.b.a<Boolean> isSelected, w0.z.c<Float> position) {
                super(id, isSelected, position, null);
                w0.w.c.k.e(id, "id");
                w0.w.c.k.e(isSelected, "isSelected");
                w0.w.c.k.e(position, "position");
            }
        }

        /**
         * Differs from PlainTrack only by its type.
         */
        public static final class SelectableTrack extends Track {
            public SelectableTrack(String id, w0.w.b.a<Boolean> isSelected, w0.z.c<Float> position) {
                super(id, isSelected, position, null);
                w0.w.c.k.e(id, "id");
                w0.w.c.k.e(isSelected, "isSelected");
                w0.w.c.k.e(position, "position");
            }
        }
    }
}
