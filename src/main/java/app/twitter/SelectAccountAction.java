/*
 * Item update applied by AccountSelectedHandler when the initial account lookup returns: it clears
 * the loading flag and applies the fetched account, which also marks the item as loaded.
 */
package app.twitter;

import distribution.twitter.account.TwitterAccount;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 设置已获取的账户
 */
public final class SelectAccountAction extends Lambda<Unit> implements Function1<TwitterItem, Unit> {
    /**
     * A null account leads applyAccount to the default title and icon.
     */
    public final /* synthetic */ TwitterAccount account;

    public SelectAccountAction(TwitterAccount account) {
        super(1);
        this.account = account;
    }

    @Override
    public Unit invoke(TwitterItem value) {
        TwitterItem $receiver = value;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        $receiver.selected = false;
        $receiver.applyAccount(this.account);
        return Unit.INSTANCE;
    }
}
