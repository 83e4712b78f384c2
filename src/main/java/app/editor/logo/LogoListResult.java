/*
 * Result of loading the logo list, with exactly two subclasses. Failed carries a LogoLoadMode
 * cause. Loaded carries the item states.
 */
package app.editor.logo;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LogoListResult {

    public static final class Failed extends LogoListResult {
        public final LogoLoadMode cause;

        public Failed(LogoLoadMode cause) {
            super((DefaultConstructorMarker) null);
            this.cause = cause;
        }
    }

    public static final class Loaded extends LogoListResult {
        public final List<LogoItemState> states;

        public Loaded(List<LogoItemState> states) {
            super((DefaultConstructorMarker) null);
            this.states = states;
        }
    }

    public LogoListResult() {
    }

    /**
     * Ignores the marker and delegates to the no-argument constructor; both subclasses pass null
     * here.
     */
    public LogoListResult(DefaultConstructorMarker marker) {
        this();
    }
}
