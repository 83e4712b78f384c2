/*
 * Item update applied after the TwitterDisconnect request succeeds: it clears the loading flag and
 * removes the account, so the item shows its default title and icon and drops its badge.
 */
package app.twitter;

import distribution.twitter.account.TwitterAccount;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 清空账户
 */
public final class ClearAccountAction extends Lambda<Unit> implements Function1<TwitterItem, Unit> {
    /**
     * Holds no state, so one shared instance is enough.
     */
    public static final ClearAccountAction INSTANCE = new ClearAccountAction();

    public ClearAccountAction() {
        super(1);
    }

    @Override
    public Unit invoke(TwitterItem value) {
        TwitterItem $receiver = value;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        $receiver.selected = false;
        $receiver.applyAccount((TwitterAccount) null);
        return Unit.INSTANCE;
    }
}
