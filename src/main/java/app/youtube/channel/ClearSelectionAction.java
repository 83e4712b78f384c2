/*
 * Shared, stateless item update that clears the loading flag and applies a null account.
 * applyAccount then marks the item loaded, restores the default title and square icon, and drops
 * the badge. SignOutHandler uses it after a disconnect.
 */
package app.youtube.channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearSelectionAction extends Lambda implements Function1 {
    public final static ClearSelectionAction INSTANCE = new ClearSelectionAction();

    public ClearSelectionAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        final YouTubeChannelItem receiver;

        receiver = (YouTubeChannelItem) p1;

        receiver.signedIn = false;
        receiver.applyAccount(null);
        return Unit.INSTANCE;
    }
}
