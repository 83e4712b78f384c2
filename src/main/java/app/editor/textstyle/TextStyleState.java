/*
 * Style list state as three variants: Progress with a percent, Loaded with the list of sources,
 * and Selected with that list plus the chosen index. Only Selected rejects a null list.
 */
package app.editor.textstyle;

import app.flow.IndexedList;

public abstract class TextStyleState {
    public static final class Progress extends TextStyleState {
        public final int percent;

        public Progress(int percent) {
            super(null);
            this.percent = percent;
        }
    }

    public static final class Loaded extends TextStyleState {
        public final IndexedList<TextStyleSource> items;

        public Loaded(IndexedList<TextStyleSource> items) {
            super(null);
            this.items = items;
        }
    }

    public static final class Selected extends TextStyleState {
        public final IndexedList<TextStyleSource> items;
        public final int index;

        public Selected(IndexedList<TextStyleSource> list, int index) {
            super(null);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
            this.items = list;
            // The index is stored without any check against the size of items.
            this.index = index;
        }
    }

        public TextStyleState() {
        }

    public TextStyleState(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
