/*
 * Holds timing fields for a loading phase and a callback for loading start. Only startTime is set
 * here, to the wall-clock time of construction.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingTimer {
    public long startTime;
    public long lastStartMillis;
    public long accumulatedMillis;
    public final Function0<Unit> onLoadingStarted;

    public LoadingTimer(Function0<Unit> onLoadingStarted) {
        Intrinsics.checkNotNullParameter(onLoadingStarted, "onLoadingStarted");
        this.onLoadingStarted = onLoadingStarted;
        this.startTime = System.currentTimeMillis();
    }
}
