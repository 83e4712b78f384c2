/*
 * Root of the tracker hierarchy. Each tracker carries a fixed TrackerType set at construction and
 * must accept events, login changes and a nullable user.
 */
package app.tracking;

import com.renbetix.server.sync.model.auth.User;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class Tracker {

    public abstract void track(@NotNull ReportingEvent2 event);

    public abstract void setLoggedIn(boolean loggedIn);

    public abstract void setUser(User user);

    @NotNull
    public final TrackerType type;

    public Tracker(@NotNull TrackerType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }
}
