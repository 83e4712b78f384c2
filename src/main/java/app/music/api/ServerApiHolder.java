/*
 * Holds nothing: the constructor only checks that a server API context is given, then discards it.
 */
package app.music.api;

import app.api.client.ServerApiContext;
import app.api.request.SessionConfig;

import kotlin.jvm.internal.Intrinsics;

public final class ServerApiHolder {
    public ServerApiHolder(ServerApiContext<SessionConfig> serverApiContext) {
        Intrinsics.checkNotNullParameter(serverApiContext, "serverApiContext");
    }
}
