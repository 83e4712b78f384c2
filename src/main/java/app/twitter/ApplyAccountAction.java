/*
 * Item update applied after authorization completes: given a TwitterItem, it clears the loading
 * flag and applies the account captured at construction, which refreshes the title and icons.
 */
package app.twitter;

import distribution.twitter.account.TwitterAccount;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 更新账户
 */
public final class ApplyAccountAction extends Lambda<Unit> implements Function1<TwitterItem, Unit> {
    /**
     * If null, applyAccount falls back to the default title and icon.
     */
    public final /* synthetic */ TwitterAccount account;

    public ApplyAccountAction(TwitterAccount accountInfo) {
        super(1);
        this.account = accountInfo;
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
