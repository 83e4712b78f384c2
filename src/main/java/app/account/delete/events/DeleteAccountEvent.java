/*
 * Reporting events for the delete-account flow, each a shared singleton that passes its event name
 * to ReportingEvent.
 */
package app.account.delete.events;

import com.talvelia.promo.events.ReportingEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DeleteAccountEvent extends ReportingEvent {

    /**
     * The marker argument is ignored, and both subclasses pass null for it.
     */
    public DeleteAccountEvent(String str, DefaultConstructorMarker defaultConstructorMarker) {
        super(str);
    }

    public static final class DeleteDismissedEvent extends DeleteAccountEvent {
        public static final DeleteDismissedEvent INSTANCE = new DeleteDismissedEvent();

        public DeleteDismissedEvent() {
            super("delete dismissed", null);
        }
    }

    public static final class AccountDeletedEvent extends DeleteAccountEvent {
        public static final AccountDeletedEvent INSTANCE = new AccountDeletedEvent();

        public AccountDeletedEvent() {
            super("account deleted", null);
        }
    }
}
