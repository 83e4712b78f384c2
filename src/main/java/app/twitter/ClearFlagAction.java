/*
 * Item update that only clears the loading flag, applied by SignOutHandler after the
 * TwitterPublish request succeeds; the stored account is kept.
 */
package app.twitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 清除加载状态
 */
public final class ClearFlagAction extends Lambda<Unit> implements Function1<TwitterItem, Unit> {
    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final ClearFlagAction INSTANCE = new ClearFlagAction();

    public ClearFlagAction() {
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
