/*
 * Turns tab and pager callbacks into a Flow of TabEvent gated by an activity flag. The listener
 * methods offer events into an internal channel without suspending. collectSafely combines that
 * channel with activeState and, through ActiveStateTransform, emits a selection of the current
 * page whenever the flag turns true, passes events through while it stays true, and emits
 * TabIdleEvent otherwise. currentPage and isDragging, kept up to date by the pager callbacks, fill
 * in those selections.
 */
package app.state;

import androidx.viewpager.widget.ViewPager;

import com.talvelia.ui.custom.CustomTabLayout;

import app.ext.AppExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.AbstractFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class TabEventFlow extends AbstractFlow<TabEvent> implements CustomTabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {
    public final Flow<Boolean> activeState;
    /**
     * Filled by the listener callbacks with offer and drained only by collectSafely.
     */
    public final Channel<TabEvent> events;
    public boolean isDragging;
    public int currentPage;


    public TabEventFlow(Flow<Boolean> activeState) {
        super();
        Intrinsics.checkNotNullParameter(activeState, "activeState");
        this.activeState = activeState;
        this.events = AppExtensionsKt.createChannel$default(Integer.MAX_VALUE, null, null, 6);
    }

    @Override
    public Object collectSafely(FlowCollector<? super TabEvent> collector, Continuation<? super Unit> $completion) {
        // Last active value the transform saw; starting at null makes the first combined value
        // count as a change.
        final Ref.ObjectRef<Boolean> active = new Ref.ObjectRef<>();
        active.element = null;
        Flow<Boolean> activeFlow = activeState;
        Flow eventFlow = AppExtensionsKt.consumeAsFlow(events);

        // On a change of the active state emits a selection of the current page (or the idle event),
        // otherwise passes tab events through while active
        @DebugMetadata(c = "com.talvelia.promo.videofeed.TabEventProducer$collectSafely$2", f = "TabEventProducer.kt", l = {}, m = "invokeSuspend")
        final class ActiveStateTransform extends SuspendLambda implements Function3<Object, Object, Object, Object> {
            private boolean isActive;
            private Object event;

            ActiveStateTransform(Continuation completion) {
                super(3, completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                TabEvent output = TabEvent.TabIdleEvent.INSTANCE;
                AppExtensionsKt.throwOnFailure(result);
                boolean isActive = this.isActive;
                TabEvent event = (TabEvent) this.event;
                // Worked case: active emits true, then a scroll event arrives. null differs from
                // true, so a selection of currentPage with selected false is emitted and the
                // scroll event itself is dropped. When active later turns false, that change
                // yields TabIdleEvent.
                if (!Intrinsics.areEqual(active.element, isActive)) {
                    active.element = isActive;
                    if (isActive) {
                        output = new TabEvent.TabSelectedEvent(currentPage, false);
                    }
                } else if (isActive) {
                    output = event;
                }
                // Unchanged and inactive keeps the default, so events that arrive while inactive
                // surface as TabIdleEvent.
                return output;
            }

            @Override
            public final Object invoke(Object activeValue, Object eventValue, Object continuationValue) {
                boolean isActive = (Boolean) activeValue;
                TabEvent event = (TabEvent) eventValue;
                Continuation continuation = (Continuation) continuationValue;
                Intrinsics.checkNotNullParameter(event, "event");
                Intrinsics.checkNotNullParameter(continuation, "continuation");
                // Each combined pair gets a fresh instance holding that pair, and invokeSuspend
                // runs at once; it never suspends, so the returned value is the event itself.
                ActiveStateTransform transform = new ActiveStateTransform(continuation);
                transform.isActive = isActive;
                transform.event = event;
                return transform.invokeSuspend(Unit.INSTANCE);
            }
        }

        // Serves only as the function combine calls; each call builds its own instance in invoke.
        ActiveStateTransform transform = new ActiveStateTransform(null);
        // combine waits until both flows have emitted once, so nothing reaches the collector
        // before the first tab event. After that, every new value from either side re-runs the
        // transform with the latest of both.
        Object object = FlowKt.combine(activeFlow, eventFlow, transform).collect(new TabEventCollector(collector), $completion);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onTabSelected(CustomTabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // isDragging records whether the pager was moving when the tab was selected.
        events.offer(new TabEvent.TabSelectedEvent(tab.getPosition(), this.isDragging));
    }

    @Override
    public void onTabUnselected(CustomTabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public void onTabReselected(CustomTabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // ViewPager state 0 is SCROLL_STATE_IDLE, so dragging and settling both count as dragging.
        isDragging = state != 0;
    }

    @Override
    public void onPageScrolled(int index, float offset, int pixels) {
        events.offer(new TabEvent.TabScrolledEvent(index, offset));
    }

    @Override
    public void onPageSelected(int position) {
        // Only recorded here; it is emitted when the flow next becomes active.
        currentPage = position;
    }
}
