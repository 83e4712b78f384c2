/*
 * Models a screen's state as loading, content carrying a value, or an error with an optional
 * message. Loading and UnknownError are shared singletons, so identity comparison works for them.
 * Only DefaultError(String) keeps a message; EmailError carries an email address and a null
 * message.
 */
package app.util;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UiState<T> {
    public UiState() {
    }

    /**
     * Delegating constructor the nested states call with null; the marker is unused.
     */
    public UiState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Content<T>
    extends UiState<T> {
        /**
         * May be null, since Content does not check its argument.
         */
        public final T value;

        public Content(T t) {
            super(null);
            this.value = t;
        }
    }

    public static final class Loading
    extends UiState {
        /**
         * Single shared instance, as Loading holds no state.
         */
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public static abstract class MessageError
    extends UiState {
        /**
         * Null for UnknownError and EmailError, and for DefaultError built through its
         * two-argument constructor.
         */
        public final String message;

        // Default-argument form: the message is always null
        public MessageError(String string, int n) {
            super(null);
            this.message = null;
        }

        /**
         * The only constructor that keeps the message it is given.
         */
        public MessageError(String string, DefaultConstructorMarker defaultConstructorMarker) {
            super(null);
            this.message = string;
        }

        public static final class DefaultError
        extends MessageError {
            // Default-argument form: the message is always null
            public DefaultError(String string, int n) {
                super(null, null);
            }

            public DefaultError(String string) {
                super(string, null);
            }
        }

        public static final class EmailError
        extends MessageError {
            public final String email;

            public EmailError(String string) {
                // Uses the message-dropping constructor, so the message is null and the email is
                // the only detail kept.
                super(null, 1);
                Intrinsics.checkNotNullParameter((Object)string, (String)"email");
                this.email = string;
            }
        }

        public static final class UnknownError
        extends MessageError {
            /**
             * Shared instance created once during class initialization; its message is null.
             */
            public static final UnknownError INSTANCE;

            static {
                INSTANCE = new UnknownError();
            }

            public UnknownError() {
                super(null, 1);
            }
        }
    }
}
