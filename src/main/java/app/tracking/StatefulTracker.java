/*
 * Base for trackers that follow both login state and the current user. Each value is stored in a
 * public field before the matching hook is called, so hooks and track read the latest values.
 */
package app.tracking;

import com.renbetix.server.sync.model.auth.User;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class StatefulTracker extends Tracker {

    public abstract void onUserAvailable(User user);

    public abstract void onUserCleared();

    public abstract void onLoggedIn(User user);

    public abstract void onLoggedOut();

    public boolean loggedIn;

    public User user;

    public StatefulTracker(@NotNull TrackerType type) {
        super(type);

        Intrinsics.checkNotNullParameter(type, "type");
    }

    @Override
    public final void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
        if (loggedIn) {
            // onLoggedIn gets the last user passed to setUser, which is null if setUser has not
            // run yet or last received null.
            this.onLoggedIn(this.user);
        } else {
            this.onLoggedOut();
        }
    }

    @Override
    public final void setUser(User user) {
        // The field is updated before the hooks run, so a hook that reads user already sees the
        // new value.
        this.user = user;
        if (user != null) {
            this.onUserAvailable(user);
        } else {
            this.onUserCleared();
        }
    }
}
