/*
 * Collects two flows: VolumeObserver's volume changes and the app-state observer's lifecycle
 * events. For selected values it builds an EventList and passes it to
 * PromoReporter.dispatchBundle. Each handler is a suspend lambda: create or invoke copies the
 * emitted value into a fresh handler, and invokeSuspend picks the event. A rise in volume reports
 * a high-volume click, and a drop to level 0 reports mute. Lifecycle ordinals 1 and 4 report
 * session start and session end, and all other values are ignored.
 */
package app.reporting.v1.events;

import com.talvelia.util.reporting.util.AppStateObserver;

import app.ext.AppExtensionsKt;
import app.reporting3.PromoReporter;
import app.tracking.EventList;
import app.reporting.v1.tracking.VolumeObserver;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function2;

/**
 * Turns volume and app state changes into reported events. Both collectors run in this object's
 * own scope, which getCoroutineContext() hands on.
 */
public final class SystemEventsObserver implements CoroutineScope {
    /**
     * Every bundle that either handler builds goes here, read through SystemEventsObserver.this.
     */
    public final PromoReporter reporter;
    public final VolumeObserver volumeObserver;
    /**
     * Created in the constructor on the IO dispatcher. getCoroutineContext delegates to it.
     */
    public final CoroutineScope scope;

    @Override
	public kotlin.coroutines.CoroutineContext getCoroutineContext() {
		return scope.getCoroutineContext();
	}

    public SystemEventsObserver(PromoReporter reporter, VolumeObserver volumeObserver, AppStateObserver appStateObserver) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reporter, "reporter");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(volumeObserver, "volumeObserver");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appStateObserver, "appStateObserver");
		// Must be set before either collectIn call, because collectIn is handed this object as its
		// scope and the context of that scope comes from this field.
		this.scope = AppExtensionsKt.createScope(Dispatchers.getIO());
        // Set before any collection starts, because both handlers read reporter as soon as a value
        // arrives.
        this.reporter = reporter;
		this.volumeObserver = volumeObserver;

		// Reports volume raises, and volume drops down to zero as mute
		@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.talvelia.util.reporting.system.SystemEventsObserver$1", f = "SystemEventsObserver.kt", l = {}, m = "invokeSuspend")
		final class VolumeChangeHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
			// The emitted VolumeChange, copied in by create or invoke.
			public Object value;

			@Override
			public final Object invoke(Object value, Object o) {
				kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) o;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
				VolumeChangeHandler handler = new VolumeChangeHandler(completion);
				handler.value = value;
				kotlin.Unit unit = kotlin.Unit.INSTANCE;
				handler.invokeSuspend(unit);
				return unit;
			}

			@Override
			public final Object invokeSuspend(Object o) {
				AppExtensionsKt.throwOnFailure(o);
				VolumeObserver.VolumeChange change = (VolumeObserver.VolumeChange) value;
				PromoReporter eventReporter;
				EventList events;
				// VolumeUp reports at any level. VolumeDown reports only when the new level is 0:
				// a change from 3 to 0 sends mute, while 5 to 2 sends nothing.
				if (change instanceof VolumeObserver.VolumeChange.VolumeUp) {
					eventReporter = SystemEventsObserver.this.reporter;
					events = AppExtensionsKt.buildEvents(VolumeHighClickEvent.INSTANCE);
					eventReporter.dispatchBundle(events);
				} else if (change instanceof VolumeObserver.VolumeChange.VolumeDown && change.level == 0) {
					eventReporter = SystemEventsObserver.this.reporter;
					events = AppExtensionsKt.buildEvents(VolumeMuteClickEvent.INSTANCE);
					eventReporter.dispatchBundle(events);
				}
				return kotlin.Unit.INSTANCE;
			}

			// The instance passed to collectIn has a null completion. Each per-value copy gets a
			// real continuation through create or invoke.
			public VolumeChangeHandler(kotlin.coroutines.Continuation completion) {
				super(2, completion);
			}

			@Override
			public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
				VolumeChangeHandler handler = new VolumeChangeHandler(completion);
				handler.value = value;
				return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) handler;
			}
		}
		// The volume flow is collected in this object's own scope.
		AppExtensionsKt.collectIn(volumeObserver.volumeFlow, (CoroutineScope) this, (Function2) new VolumeChangeHandler(null));

		// Lifecycle event ordinals 1 and 4 are reported as session start and end
		@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.talvelia.util.reporting.system.SystemEventsObserver$2", f = "SystemEventsObserver.kt", l = {}, m = "invokeSuspend")
		final class AppStateHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
			// The emitted value, cast to Lifecycle.Event in invokeSuspend.
			public Object value;

			@Override
			public final Object invoke(Object value, Object o) {
				kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) o;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
				AppStateHandler handler = new AppStateHandler(completion);
				handler.value = value;
				kotlin.Unit unit = kotlin.Unit.INSTANCE;
				handler.invokeSuspend(unit);
				return unit;
			}

			@Override
			public final Object invokeSuspend(Object o) {
				AppExtensionsKt.throwOnFailure(o);
				// This relies on the constant order in Lifecycle.Event; reordering its constants changes which
				// states report start and end.
				int ordinal = ((Lifecycle.Event) this.value).ordinal();
				PromoReporter eventReporter;
				EventList events;
				// Ordinal 1 sends SessionStartLog and ordinal 4 sends SessionEndLog. Every other
				// ordinal returns without dispatching. In the androidx enum, these ordinals are
				// ON_START and ON_STOP.
				if (ordinal != 1) {
					if (ordinal == 4) {
						eventReporter = SystemEventsObserver.this.reporter;
						events = AppExtensionsKt.buildEvents(SessionEndLog.INSTANCE);
						eventReporter.dispatchBundle(events);
					}
				} else {
					eventReporter = SystemEventsObserver.this.reporter;
					events = AppExtensionsKt.buildEvents(SessionStartLog.INSTANCE);
					eventReporter.dispatchBundle(events);
				}
				return kotlin.Unit.INSTANCE;
			}

			public AppStateHandler(kotlin.coroutines.Continuation completion) {
				super(2, completion);
			}

			@Override
			public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
				AppStateHandler handler = new AppStateHandler(completion);
				handler.value = value;
				return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) handler;
			}
		}
        // The second collector shares the same scope. It hands each lifecycle event to a fresh
        // AppStateHandler.
        AppExtensionsKt.collectIn(appStateObserver.eventFlow, (CoroutineScope) this, (Function2) new AppStateHandler(null));
	}
}
