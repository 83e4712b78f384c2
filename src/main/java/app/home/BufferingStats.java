/*
 * Holds running buffering figures for one player and the two callbacks fired when a buffering
 * spell starts and ends; PlaybackTracker reads and updates these fields directly.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BufferingStats {

    public int bufferingCount;

    /**
     * Zero means no buffering spell is open; a positive value is the wall-clock start of the
     * current spell.
     */
    public long bufferingStartMs;

    public long totalBufferingMs;
    public final Function0<Unit> onBufferingStart;
    public final Function1<Long, Unit> onBufferingEnd;

    public BufferingStats(Function0<Unit> onBufferingStart, Function1<? super Long, Unit> onBufferingEnd) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBufferingStart, "onBufferingStart");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBufferingEnd, "onBufferingEnd");
        this.onBufferingStart = onBufferingStart;
        this.onBufferingEnd = (Function1<Long, Unit>) onBufferingEnd;
    }
}
