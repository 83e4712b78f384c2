/*
 * Turns a stream of PlaybackState values into playback timing callbacks. Each state passed to
 * onInserted updates three timers in turn: loadingTimer from the state's ordinal, bufferingStats
 * from whether the state is BUFFERING, and elapsedTimer; the state then decides which optional
 * callback fires. An ERROR state skips the timers and only calls onFinished. onBatch closes a
 * segment by pausing elapsedTimer and, if a duration was recorded, reporting the totals to
 * onSegmentEnd.
 */
package app.home;

import app.flow.ListCallback;
import e.a.a.playback.PlaybackState;
import e.a.a.playback.PlayerState;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;

public final class PlaybackTracker implements ListCallback {
    public final ElapsedTimer elapsedTimer;
    public Function0<Unit> onBufferingStart;
    /**
     * Buffering start is forwarded through StateCallback variant 0 to onBufferingStart; buffering
     * end goes through CancelHost to onProgress.
     */
    public final BufferingStats bufferingStats = new BufferingStats(new StateCallback(0, this), new CancelHost());
    /**
     * Receives the length of a buffering spell that just ended and passes it on to onProgress
     * along with the current timer values.
     */
    private class CancelHost extends Lambda implements Function1 {

        @Override
        public Object invoke(Object obj) {
            long elapsedTime = ((Number) obj).longValue();
            Function3<? super Long, ? super Long, ? super Long, Unit> onProgress = PlaybackTracker.this.onProgress;
            if (onProgress != null) {
                // Arguments are loadingTimer.lastStartMillis, the elapsed play time, and the
                // duration of the buffering interval that just ended.
                Unit result = onProgress.invoke(PlaybackTracker.this.loadingTimer.lastStartMillis, PlaybackTracker.this.elapsedTimer.elapsedMillis, elapsedTime);
            }
            return Unit.INSTANCE;
        }

        CancelHost() {
            super(1);
        }
    }

    public Function0<Unit> onFinished;
    /**
     * Its start callback is StateCallback variant 1, which only null-checks the tracker.
     */
    public final LoadingTimer loadingTimer = new LoadingTimer(new StateCallback(1, this));
    public Function3<? super Long, ? super Long, ? super Long, Unit> onProgress;
    public Function2<? super Long, ? super Long, Unit> onPlayFrame;
    public Function3<? super Long, ? super Long, ? super Integer, Unit> onSeek;
    public Function5<? super Long, ? super Long, ? super Long, ? super Long, ? super Integer, Unit> onSegmentEnd;


    @Override
    public void onInserted(Object obj) {
        PlaybackState item = (PlaybackState) obj;
        // A null state is ignored entirely: no timer changes and no callback fires.
        if (item == null) {
            return;
        }
        if (item.getState() != PlayerState.ERROR) {
            LoadingTimer loadingTimer = this.loadingTimer;
            Objects.requireNonNull(loadingTimer);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "state");
            long now = System.currentTimeMillis();
            int loadingOrdinal = item.getState().ordinal();
            // Ordinal 1 restarts the load clock; ordinals 2 and 3 record the first time and
            // duration seen after it.
            if (loadingOrdinal != 1) {
                if (loadingOrdinal == 2 || loadingOrdinal == 3) {
                    // Zero means unset, so only the first such state sets the mark. For example,
                    // with startTime 1000 and the first ordinal-2 or ordinal-3 state at 1400,
                    // accumulatedMillis becomes 1400 and later reports give 400.
                    if (loadingTimer.accumulatedMillis == 0) {
                        loadingTimer.accumulatedMillis = now;
                    }
                    if (loadingTimer.lastStartMillis == 0) {
                        // The duration comes from the first state that arrives while this is still
                        // 0; a state whose duration is 0 leaves it open for the next one.
                        loadingTimer.lastStartMillis = item.getDuration();
                    }
                }
            } else {
                loadingTimer.startTime = now;
                loadingTimer.onLoadingStarted.invoke();
            }
            BufferingStats bufferingStats = this.bufferingStats;
            Objects.requireNonNull(bufferingStats);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "state");
            long ms = System.currentTimeMillis();
            if (item.getState() == PlayerState.BUFFERING) {
                bufferingStats.bufferingStartMs = ms;
                bufferingStats.onBufferingStart.invoke();
            } else {
                long startTime = bufferingStats.bufferingStartMs;
                // Only an open spell is counted. For example, a spell from 5000 to 5300 adds 300
                // to totalBufferingMs, raises bufferingCount by one, and reports 300.
                if (startTime > 0) {
                    long duration = ms - startTime;
                    bufferingStats.totalBufferingMs += duration;
                    bufferingStats.bufferingCount++;
                    bufferingStats.bufferingStartMs = 0;
                    Unit result = bufferingStats.onBufferingEnd.invoke(duration);
                }
            }
            ElapsedTimer elapsedTimer = this.elapsedTimer;
            Objects.requireNonNull(elapsedTimer);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "state");
            long elapsedNow = System.currentTimeMillis();
            // Ordinal 3 restarts elapsedTimer from now; every other state pauses it.
            if (item.getState().ordinal() != 3) {
                elapsedTimer.pause();
            } else {
                elapsedTimer.startedAt = elapsedNow;
            }
            int i = item.getState().ordinal();
            if (i == 3) {
                Function2<? super Long, ? super Long, Unit> onPlayFrame = this.onPlayFrame;
                if (onPlayFrame == null) {
                    return;
                }
                // Time from load start to the first ordinal-2 or ordinal-3 state, or 0 if none has
                // been seen yet.
                long accumulatedTime = loadingTimer.accumulatedMillis != 0 ? loadingTimer.accumulatedMillis - loadingTimer.startTime : 0;
                Unit result = onPlayFrame.invoke(accumulatedTime, loadingTimer.lastStartMillis);
            } else if (i == 5) {
                Function3<? super Long, ? super Long, ? super Integer, Unit> onSeek = this.onSeek;
                if (onSeek == null) {
                    return;
                }
                Unit result = onSeek.invoke(loadingTimer.lastStartMillis, bufferingStats.totalBufferingMs, bufferingStats.bufferingCount);
            }
        } else {
            Function0<Unit> onFinished = this.onFinished;
            if (onFinished == null) {
                return;
            }
            onFinished.invoke();
        }
    }

    @Override
    public void onBatch(Object obj) {
        PlaybackState state = (PlaybackState) obj;
        this.elapsedTimer.pause();
        // lastStartMillis stays 0 until a duration is recorded, so such a segment reports nothing;
        // elapsedTimer is paused either way.
        if (this.loadingTimer.lastStartMillis > 0) {
            Function5<? super Long, ? super Long, ? super Long, ? super Long, ? super Integer, Unit> onSegmentEnd = this.onSegmentEnd;
            if (onSegmentEnd == null) {
                return;
            }
            LoadingTimer loadingTimer = this.loadingTimer;
            long accumulatedTime = loadingTimer.accumulatedMillis != 0 ? loadingTimer.accumulatedMillis - loadingTimer.startTime : 0;
            Unit result = onSegmentEnd.invoke(accumulatedTime, loadingTimer.lastStartMillis, this.elapsedTimer.elapsedMillis, this.bufferingStats.totalBufferingMs, this.bufferingStats.bufferingCount);
        }
    }

    public PlaybackTracker() {
        this.elapsedTimer = new ElapsedTimer();
    }
}
