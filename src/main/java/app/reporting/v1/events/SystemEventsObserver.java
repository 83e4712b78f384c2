package app.reporting.v1.events;

import com.talvelia.util.reporting.util.AppStateObserver;

import app.ext.AppExtensionsKt;
import app.reporting3.PromoReporter;
import app.tracking.EventList;
import app.reporting.v1.tracking.VolumeObserver;

import l0.a.d0;
import l0.a.n0;

import s0.q.q;

import w0.w.b.p;

/**
 * Turns volume and app state changes into reported events. Both collectors run in this object's
 * own scope, which F() hands on.
 */
public final class SystemEventsObserver implements d0 {
    public final PromoReporter reporter;
    public final VolumeObserver volumeObserver;
    public final d0 scope;

    @Override
	public w0.u.f F() {
		return scope.F();
	}

    public SystemEventsObserver(PromoReporter reporter, VolumeObserver volumeObserver, AppStateObserver appStateObserver) {
		w0.w.c.k.e(reporter, "reporter");
		w0.w.c.k.e(volumeObserver, "volumeObserver");
		w0.w.c.k.e(appStateObserver, "appStateObserver");
		// The scope and reporter are set before either collectIn call, because the handlers read
		// reporter when they run.
		this.scope = AppExtensionsKt.createScope(n0.b_4);
        this.reporter = reporter;
		this.volumeObserver = volumeObserver;

		// Reports volume raises, and volume drops down to zero as mute
		@w0.u.k.a.e_2(c = "com.talvelia.util.reporting.system.SystemEventsObserver$1", f = "SystemEventsObserver.kt", l = {}, m = "invokeSuspend")
		final class VolumeChangeHandler extends w0.u.k.a.i implements p {
			public Object value;

			@Override
			public final Object invoke(Object value, Object o) {
				w0.u.d completion = (w0.u.d) o;
				w0.w.c.k.e(completion, "completion");
				// A fresh handler per value keeps each value out of the instance passed to
				// collectIn.
				VolumeChangeHandler handler = new VolumeChangeHandler(completion);
				handler.value = value;
				w0.p unit = w0.p.a;
				handler.invokeSuspend(unit);
				return unit;
			}

			@Override
			public final Object invokeSuspend(Object o) {
				AppExtensionsKt.throwOnFailure(o);
				VolumeObserver.VolumeChange change = (VolumeObserver.VolumeChange) value;
				PromoReporter eventReporter;
				EventList events;
				if (change instanceof VolumeObserver.VolumeChange.VolumeUp) {
					eventReporter = SystemEventsObserver.this.reporter;
					events = AppExtensionsKt.buildEvents(VolumeHighClickEvent.INSTANCE);
					eventReporter.report(events);
				} else if (change instanceof VolumeObserver.VolumeChange.VolumeDown && change.level == 0) {
					eventReporter = SystemEventsObserver.this.reporter;
					events = AppExtensionsKt.buildEvents(VolumeMuteClickEvent.INSTANCE);
					eventReporter.report(events);
				}
				return w0.p.a;
			}

			public VolumeChangeHandler(w0.u.d completion) {
				super(2, completion);
			}

			@Override
			public final w0.u.d<w0.p> create(Object value, w0.u.d<?> completion) {
				w0.w.c.k.e(completion, "completion");
				VolumeChangeHandler handler = new VolumeChangeHandler(completion);
				handler.value = value;
				return (w0.u.d<w0.p>) (w0.u.d) handler;
			}
		}
		AppExtensionsKt.collectIn(volumeObserver.volumeFlow, (d0) this, (p) new VolumeChangeHandler(null));

		// Lifecycle event ordinals 1 and 4 are reported as session start and end
		@w0.u.k.a.e_2(c = "com.talvelia.util.reporting.system.SystemEventsObserver$2", f = "SystemEventsObserver.kt", l = {}, m = "invokeSuspend")
		final class AppStateHandler extends w0.u.k.a.i implements p {
			public Object value;

			@Override
			public final Object invoke(Object value, Object o) {
				w0.u.d completion = (w0.u.d) o;
				w0.w.c.k.e(completion, "completion");
				AppStateHandler handler = new AppStateHandler(completion);
				handler.value = value;
				w0.p unit = w0.p.a;
				handler.invokeSuspend(unit);
				return unit;
			}

			@Override
			public final Object invokeSuspend(Object o) {
				AppExtensionsKt.throwOnFailure(o);
				// This relies on the constant order in q.a; reordering its constants changes which
				// states report start and end.
				int ordinal = ((q.a) this.value).ordinal();
				PromoReporter eventReporter;
				EventList events;
				if (ordinal != 1) {
					if (ordinal == 4) {
						eventReporter = SystemEventsObserver.this.reporter;
						events = AppExtensionsKt.buildEvents(SessionEndLog.INSTANCE);
						eventReporter.report(events);
					}
				} else {
					eventReporter = SystemEventsObserver.this.reporter;
					events = AppExtensionsKt.buildEvents(SessionStartLog.INSTANCE);
					eventReporter.report(events);
				}
				return w0.p.a;
			}

			public AppStateHandler(w0.u.d completion) {
				super(2, completion);
			}

			@Override
			public final w0.u.d<w0.p> create(Object value, w0.u.d<?> completion) {
				w0.w.c.k.e(completion, "completion");
				AppStateHandler handler = new AppStateHandler(completion);
				handler.value = value;
				return (w0.u.d<w0.p>) (w0.u.d) handler;
			}
		}
        AppExtensionsKt.collectIn(appStateObserver.stateFlow, (d0) this, (p) new AppStateHandler(null));
	}
}
