/*
 * Builds the playback inputs for trimming from saved settings. A lazily created progressive media
 * factory turns videoUrl into a MediaSource, and clipMediaSource cuts that source to a range given
 * as fractions of the duration. The range field holds the saved selection converted to such
 * fractions.
 */
package app.editor.flow;

import android.app.Application;
import android.net.Uri;

import app.ext.AppExtensionsKt;
import app.ext.StateSource;

import com.google.android.exoplayer2.source.ClippingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import androidx.lifecycle.SavedStateHandle;

public final class TrimViewModel extends androidx.lifecycle.AndroidViewModel {
    public final kotlin.Lazy mediaFactory;
    public final TrimRange range;
    public final TrimSettings settings;
    public final long durationMs;

    public TrimViewModel(Application application, SavedStateHandle l0Var) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(l0Var, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(l0Var, "state");
        this.settings = new TrimSettings(new StateSource.SavedStateSource(l0Var));
        // Synchronized lazy: the cache-backed factory is created only on the first getValue, from
        // the app's media source factory, and then reused.
        this.mediaFactory = AppExtensionsKt.createSynchronizedLazy(
                new kotlin.jvm.functions.Function0() {
                    @Override
                    public Object invoke() {
                        return AppExtensionsKt.createCacheDataSourceFactory(AppExtensionsKt.app(TrimViewModel.this), AppExtensionsKt.app(TrimViewModel.this).getMediaSourceFactory());
                    }
                }
        );
        // Each bound is divided by the duration. For example, duration 10, selectionStart 2 and
        // selectionEnd 6 give start 0.2, length 0.4 and end 0.6.
        this.range = new TrimRange(((Number) this.settings.selectionStart.getValue(this.settings, TrimSettings.PROPERTIES[4])).floatValue() / this.settings.getDuration2(), ((Number) this.settings.selectionEnd.getValue(this.settings, TrimSettings.PROPERTIES[5])).floatValue() / this.settings.getDuration2());
        this.durationMs = (long) (((Number) this.settings.selectionStart.getValue(this.settings, TrimSettings.PROPERTIES[4])).floatValue() * 1000.0f);
    }

    /**
     * f and f2 are fractions of the duration; multiplying by the duration and by 1,000,000 gives
     * the microseconds ClippingMediaSource expects, which treats the duration as seconds. For
     * example, duration 10, f 0.2 and f2 0.6 clip from 2,000,000 to 6,000,000.
     */
    public static final MediaSource clipMediaSource(TrimViewModel viewModel, MediaSource tVar, float f, float f2) {
        float duration2 = viewModel.settings.getDuration2();
        return new ClippingMediaSource(tVar, (long) (duration2 * f * ((float) 1000000)), (long) (duration2 * f2 * ((float) 1000000)));
    }

    public static final MediaSource createMediaSource(TrimViewModel viewModel) {
        // The cast requires the lazy value to be a ProgressiveMediaSource.Factory.
        MediaSource createMediaSource = ((ProgressiveMediaSource.Factory) viewModel.mediaFactory.getValue()).createMediaSource(Uri.parse((String) viewModel.settings.videoUrl.getValue(viewModel.settings, TrimSettings.PROPERTIES[0])));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(createMediaSource, "mediaSourceFactory.creat\u2026ri.parse(input.videoUrl))");
        return createMediaSource;
    }
}
