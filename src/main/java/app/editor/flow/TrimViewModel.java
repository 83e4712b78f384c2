package app.editor.flow;

import android.app.Application;
import android.net.Uri;

import app.ext.AppExtensionsKt;
import app.ext.StateSource;

import e.e.a.c.j1.n;
import e.e.a.c.j1.t;
import e.e.a.c.j1.w;

import s0.q.l0_2;

public final class TrimViewModel extends s0.q.b {
    public final w0.e_2 mediaFactory;
    public final TrimRange range;
    public final TrimSettings settings;
    public final long durationMs;

    public TrimViewModel(Application application, l0_2 l0Var) {
        super(application);
        w0.w.c.k.e(application, "application");
        w0.w.c.k.e(l0Var, "state");
        w0.w.c.k.e(l0Var, "state");
        this.settings = new TrimSettings(new StateSource.SavedStateSource(l0Var));
        // The factory is built lazily on first use and only once, even across threads.
        this.mediaFactory = AppExtensionsKt.createSynchronizedLazy(
                new w0.w.b.a() {
                    @Override
                    public Object f() {
                        return AppExtensionsKt.createCacheDataSourceFactory(AppExtensionsKt.app(TrimViewModel.this), AppExtensionsKt.app(TrimViewModel.this).v());
                    }
                }
        );
        // Turns the saved start and end into fractions of the duration. Example: 2 and 5 over 10
        // give 0.2..0.5. A duration of 0 gives infinite or NaN fractions.
        this.range = new TrimRange(((Number) this.settings.selectionStart.b(this.settings, TrimSettings.PROPERTIES[4])).floatValue() / this.settings.getDuration2(), ((Number) this.settings.selectionEnd.b(this.settings, TrimSettings.PROPERTIES[5])).floatValue() / this.settings.getDuration2());
        this.durationMs = (long) (((Number) this.settings.selectionStart.b(this.settings, TrimSettings.PROPERTIES[4])).floatValue() * 1000.0f);
    }

    /**
     * f and f2 are fractions of the duration.
     */
    public static final t clipMediaSource(TrimViewModel viewModel, t tVar, float f, float f2) {
        float duration2 = viewModel.settings.getDuration2();
        // Treats the duration as seconds and converts to microseconds. Example: 10 s with 0.2..0.5
        // gives 2,000,000..5,000,000.
        return new n(tVar, (long) (duration2 * f * ((float) 1000000)), (long) (duration2 * f2 * ((float) 1000000)));
    }

    /**
     * Builds from the saved video URL, which defaults to an empty string when none was stored.
     */
    public static final t createMediaSource(TrimViewModel viewModel) {
        t createMediaSource = ((w.a) viewModel.mediaFactory.getValue()).a(Uri.parse((String) viewModel.settings.videoUrl.b(viewModel.settings, TrimSettings.PROPERTIES[0])));
        w0.w.c.k.d(createMediaSource, "mediaSourceFactory.creat\u2026ri.parse(input.videoUrl))");
        return createMediaSource;
    }
}
