/*
 * Support-screen reporting events. Each is a singleton subclass whose fixed name goes to
 * ReportingEvent through the shared constructor.
 */
package app.support.event;

import com.talvelia.promo.events.ReportingEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SupportEvent extends ReportingEvent {

    public static final class ChatWithSupportClicked extends SupportEvent {
        /**
         * Reached through INSTANCE, so every report of this event reuses one object.
         */
        public static final ChatWithSupportClicked INSTANCE = new ChatWithSupportClicked();

        public ChatWithSupportClicked() {
            super("chat with support clicked", null);
        }
    }

    public static final class HelpCenterClicked extends SupportEvent {
        public static final HelpCenterClicked INSTANCE = new HelpCenterClicked();

        public HelpCenterClicked() {
            super("help center clicked", null);
        }
    }

    public static final class SupportPageViewed extends SupportEvent {
        public static final SupportPageViewed INSTANCE = new SupportPageViewed();

        public SupportPageViewed() {
            super("support page viewed", null);
        }
    }

    /**
     * Only the name reaches ReportingEvent; subclasses pass null for the marker, and it is
     * ignored.
     */
    public SupportEvent(String name, DefaultConstructorMarker marker) {
        super(name);
    }
}
