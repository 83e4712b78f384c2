/*
 * Trim commands as three variants: Reset, a shared stateless singleton reached through INSTANCE,
 * and SetStart and SetEnd, each carrying one float value.
 */
package app.editor.flow;

public abstract class TrimAction {
    public static final class Reset extends TrimAction {
        public static final Reset INSTANCE = new Reset();

        public Reset() {
            super(null);
        }
    }

    public static final class SetEnd extends TrimAction {
        public final float value;

        public SetEnd(float f) {
            super(null);
            this.value = f;
        }
    }

    public static final class SetStart extends TrimAction {
        public final float value;

        public SetStart(float f) {
            super(null);
            this.value = f;
        }
    }

    public TrimAction() {
    }

    public TrimAction(kotlin.jvm.internal.DefaultConstructorMarker gVar) {
    }
}
