/*
 * Publish screen states with two shown variants: ErrorState, which carries a LogoLoadMode cause,
 * and MessageState, which carries a title. Each variant checks its argument in its constructor and
 * throws on null.
 */
package app.publish;

import app.editor.logo.LogoLoadMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PublishUiState {

    public static final class ErrorState extends PublishUiState {
        public final LogoLoadMode cause;

        public ErrorState(LogoLoadMode cause) {
            super(null);
            Intrinsics.checkNotNullParameter(cause, "cause");
            this.cause = cause;
        }
    }

    /**
     * The marker is ignored; both subclasses pass null.
     */
    public PublishUiState(DefaultConstructorMarker marker) {
    }

    public PublishUiState() {
    }

    public static final class MessageState extends PublishUiState {
        public final String title;

        public MessageState(String title) {
            super(null);
            Intrinsics.checkNotNullParameter(title, "title");
            this.title = title;
        }
    }
}
