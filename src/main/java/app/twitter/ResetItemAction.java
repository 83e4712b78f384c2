/*
 * Item update used when the auth screen returns any result other than -1 (RESULT_OK): it clears
 * the loading flag and keeps the account and display data.
 */
package app.twitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 清除选中状态
 */
public final class ResetItemAction extends Lambda<Unit> implements Function1<TwitterItem, Unit> {
    /**
     * Stateless, so one shared instance is used.
     */
    public static final ResetItemAction INSTANCE = new ResetItemAction();

    public ResetItemAction() {
        super(1);
    }

    @Override
    public Unit invoke(TwitterItem value) {
        TwitterItem $receiver = value;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        $receiver.selected = false;
        return Unit.INSTANCE;
    }
}
