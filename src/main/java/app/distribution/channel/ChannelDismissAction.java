/*
 * No-argument function that asks the pending action's outer object to ensure storage permission
 * for the action that pending action stores, then returns Unit.
 */
package app.distribution.channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChannelDismissAction extends Lambda<Unit> implements Function0<Unit> {
    public final ChannelPendingAction handler;

    public ChannelDismissAction(ChannelPendingAction pendingAction) {
        super(0);
        this.handler = pendingAction;
    }

    @Override
    public Unit invoke() {
        ChannelPendingAction pendingAction = this.handler;
        pendingAction.outer.ensureStoragePermission(pendingAction.action);
        return Unit.INSTANCE;
    }
}
