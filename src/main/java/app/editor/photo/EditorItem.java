/*
 * Editor list entry holding a position index and a string key. Animation and transition entries
 * are separate subclasses, so the two kinds share these fields but can be told apart by type.
 */
package app.editor.photo;

public abstract class EditorItem {
    public final int index;
    public final String key;

    public EditorItem(int index, String key) {
        this.index = index;
        this.key = key;
    }

    public static final class AnimationItem extends EditorItem {
        public AnimationItem(int index, String id) {
            super(index, id);
        }
    }

    public static final class TransitionItem extends EditorItem {
        public TransitionItem(int index, String id) {
            super(index, id);
        }
    }
}
