/*
 * Base for trackers that care only about who the user is. Login state is ignored, and setUser
 * dispatches to one of two hooks depending on whether the user is null.
 */
package app.tracking;

import com.renbetix.server.sync.model.auth.User;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class NullableUserTracker extends Tracker {

    public abstract void onUserAvailable(@NotNull User user);

    public abstract void onUserCleared();

    public NullableUserTracker(@NotNull TrackerType type) {
        super(type);

        Intrinsics.checkNotNullParameter(type, "type");
    }

    /**
     * This method is final and empty, so subclasses cannot react to login changes.
     */
    @Override
    public final void setLoggedIn(boolean loggedIn) {
    }

    @Override
    public final void setUser(User user) {
        if (user != null) {
            this.onUserAvailable(user);
        } else {
            this.onUserCleared();
        }

    }
}
