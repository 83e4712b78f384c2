/*
 * A PreviewSurface for a thumbnail. Its state LiveData combines a Picasso-loaded bitmap of the
 * thumbnail URL, the playback state and an error flag, and ThumbnailStateMapper turns each
 * combination into a BitmapResult. start, stop and retry only invoke the callbacks passed in. The
 * aspect ratio is fixed at construction from a ratio name.
 */
package e.a.a.preview;

import android.graphics.Bitmap;
import android.view.TextureView;

import androidx.lifecycle.LiveData;

import app.ext.AppExtensionsKt;
import app.flow.Combine3LiveData;
import app.home.BitmapResult;
import app.playback.PlaybackState;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailPreviewSurface implements PreviewSurface {
    public final float aspectRatio;
    public final Function0<Unit> onRetry;
    public final Function0<Unit> onStop;

    @Override
    public float getAspectRatio() {
        return this.aspectRatio;
    }

    @Override
    public void retry() {
        this.onRetry.invoke();
    }

    @Override
    public void start() {
        // Reached from the centre tap through PreviewSurface.onCancel, which calls start.
        this.onStart.invoke();
    }

    @Override
    public void stop() {
        this.onStop.invoke();
    }

    public final Function0<Unit> onStart;
    public final String thumbnailUrl;

    public final TextureView.SurfaceTextureListener listener;

    public final LiveData<PlaybackState> playbackLiveData;

    public final Combine3LiveData<Bitmap, PlaybackState, Boolean, BitmapResult> state;

    public final LiveData<Boolean> errorLiveData;

    @Override
    public LiveData<BitmapResult> getState() {
        return this.state;
    }

    @Override
    public TextureView.SurfaceTextureListener getSurfaceTextureListener() {
        return this.listener;
    }

    /**
     * aspectRatioName must be non-null, since its hashCode is taken below.
     */
    public ThumbnailPreviewSurface(TextureView.SurfaceTextureListener surfaceTextureListener, Function0<Unit> onStart, Function0<Unit> onStop, Function0<Unit> onRetry, String thumbnailUrl, LiveData<PlaybackState> playbackLiveData, LiveData<Boolean> errorLiveData, String aspectRatioName) {
        this.listener = surfaceTextureListener;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onRetry = onRetry;
        this.thumbnailUrl = thumbnailUrl;
        this.playbackLiveData = playbackLiveData;
        this.errorLiveData = errorLiveData;
        // Each source is a function rather than a LiveData, and the bitmap source builds a new
        // Picasso request each time it is invoked, so no request exists until it is called.
        final Function0 bitmapSource = new Function0<Object>() {
            @Override
            public Object invoke() {
                RequestCreator load = Picasso.get().load(ThumbnailPreviewSurface.this.thumbnailUrl);
                Intrinsics.checkNotNullExpressionValue(load, "Picasso.get().load(thumbnailUrl)");
                return AppExtensionsKt.asBitmapLiveData(load);
            }
        };
        final Function0 playbackSource = new Function0<LiveData<PlaybackState>>() {
            @Override
            public LiveData<PlaybackState> invoke() {
                return ThumbnailPreviewSurface.this.playbackLiveData;
            }
        };
        final Function0 errorSource = new Function0<LiveData<Boolean>>() {
            @Override
            public LiveData<Boolean> invoke() {
                return ThumbnailPreviewSurface.this.errorLiveData;
            }
        };
        // Built only after every field is assigned, so the suppliers see real values even if
        // Combine3LiveData invokes them at once.
        this.state = new Combine3LiveData(bitmapSource, playbackSource, errorSource, ThumbnailStateMapper.INSTANCE);
        // Default for any name other than the two matched below.
        float ratio = 1.7777778f;
        // The hashCode switch is confirmed by equals, so only the exact strings "9:16" (0.5625)
        // and "1:1" (1.0) change the ratio; "4:3", for example, keeps 1.7777778.
        switch (aspectRatioName.hashCode()) {
            case 1755398:
                if (aspectRatioName.equals("9:16")) {
                    ratio = 0.5625f;
                }
                break;
            case 48936:
                if (aspectRatioName.equals("1:1")) {
                    ratio = 1.0f;
                }
                break;
        }
        this.aspectRatio = ratio;
    }
}
