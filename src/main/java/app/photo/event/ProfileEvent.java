/*
 * Family of profile-screen reporting events, each passing a fixed name to ReportingEvent. Events
 * without arguments are singletons reached through INSTANCE. ProfileImageSubmenuSelected is the
 * only one that carries data: a property map built from its ImageAction label. Every subclass
 * calls the shared constructor with its name and a null marker.
 */
package app.photo.event;

import com.talvelia.promo.events.ReportingEvent;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProfileEvent extends ReportingEvent {

    public static final class EditProfileScreenViewed extends ProfileEvent {
        public static final EditProfileScreenViewed INSTANCE = new EditProfileScreenViewed();

        public EditProfileScreenViewed() {
            super("edit profile screen viewed", null);
        }
    }

    public static final class ConnectFacebookClicked extends ProfileEvent {
        public static final ConnectFacebookClicked INSTANCE = new ConnectFacebookClicked();

        public ConnectFacebookClicked() {
            super("connect to facebook in my profile clicked", null);
        }
    }

    public static final class DeleteAccountClicked extends ProfileEvent {
        public static final DeleteAccountClicked INSTANCE = new DeleteAccountClicked();

        public DeleteAccountClicked() {
            super("delete account button clicked", null);
        }
    }

    public static final class ProfileImageSubmenuSelected extends ProfileEvent {

        /**
         * Mutable map with the single entry imageAction. getProperties returns this same map, so
         * changes a caller makes are seen on the event.
         */
        public final Map<String, Object> properties;

        /**
         * The labels are the reported values. Renaming a constant leaves reports unchanged, but
         * editing a label changes them.
         */
        public enum ImageAction {
            TAKE_PHOTO("take photo"),
            CHOOSE_FROM_LIBRARY("choose from library"),
            DELETE("delete");
            
            public final String label;

            ImageAction(String str) {
                this.label = str;
            }
        }

        public ProfileImageSubmenuSelected(ImageAction imageAction) {
            super("profile image submenu selected", null);
            Intrinsics.checkNotNullParameter(imageAction, "action");
            // Example: DELETE gives {imageAction="delete"}.
            this.properties = kotlin.collections.MapsKt.mutableMapOf(new Pair[]{new Pair("imageAction", imageAction.label)});
        }

        public Map<String, Object> getProperties() {
            return this.properties;
        }
    }

    public static final class ProfileImageSubmenuDisplayed extends ProfileEvent {
        public static final ProfileImageSubmenuDisplayed INSTANCE = new ProfileImageSubmenuDisplayed();

        public ProfileImageSubmenuDisplayed() {
            super("profile image submenu displayed", null);
        }
    }

    public static final class ProfileImageClicked extends ProfileEvent {
        public static final ProfileImageClicked INSTANCE = new ProfileImageClicked();

        public ProfileImageClicked() {
            super("profile image clicked", null);
        }
    }

    /**
     * Only the name reaches ReportingEvent; the marker is ignored.
     */
    public ProfileEvent(String name, DefaultConstructorMarker marker) {
        super(name);
    }
}
