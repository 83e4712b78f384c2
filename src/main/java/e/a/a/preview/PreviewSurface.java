package e.a.a.preview;

import android.view.TextureView;

import androidx.lifecycle.LiveData;

import app.home.BitmapResult;

/**
 * What a preview page draws from: aspect ratio, bitmap state, texture listener, and start, stop
 * and retry.
 */
public interface PreviewSurface {
    float getAspectRatio();

    LiveData<BitmapResult> getState();

    TextureView.SurfaceTextureListener getSurfaceTextureListener();

    void retry();

    void start();

    void stop();

    /** The left tap area. */
    default void onRetry() {
        retry();
    }

    /** The centre tap area. */
    default void onCancel() {
        start();
    }

    /** The right tap area. */
    default void onClose() {
        stop();
    }
}
