/*
 * Exposes a Picasso image load as LiveData of Bitmap that loads only while observed. When the
 * LiveData gains an active observer, onActive starts the request into the shared BitmapTarget, and
 * its onBitmapLoaded publishes the bitmap. When no observer is active, onInactive cancels the load
 * and clears the value. A failed load never changes the value.
 */
package app.logo.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;

import app.config2.NetworkUtilsKt;
import app.ext.AppExtensionsKt;
import com.squareup.picasso.Target;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class LogoBitmapLiveData extends LiveData<Bitmap> {
    /**
     * A single instance, so onActive() and onInactive() hand the same object to request.into and Picasso.get().cancelRequest.
     */
    public final BitmapTarget callback = new BitmapTarget();
    public final RequestCreator request;

    public final class BitmapTarget implements Target {
        public BitmapTarget() {
        }

        @Override
        public void onPrepareLoad(Drawable drawable) {
        }

        /**
         * Leaves the LiveData value unchanged, so observers keep whatever was last published.
         */
        @Override
        public void onBitmapFailed(Exception e, Drawable drawable) {
            // Network failures are expected and not reported
            if (!NetworkUtilsKt.isNetworkException(e)) {
                AppExtensionsKt.reportException(e);
            }
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // setValue must run on the main thread, and Picasso delivers Target callbacks there.
            LogoBitmapLiveData.this.setValue(bitmap);
        }
    }

    public LogoBitmapLiveData(RequestCreator request) {
        this.request = request;
    }

    @Override
    public void onActive() {
        this.request.into(this.callback);
    }

    @Override
    public void onInactive() {
        Picasso.get().cancelRequest(this.callback);
        // Clearing here means a later activation starts from null until the new load finishes,
        // instead of redelivering the old bitmap.
        setValue(null);
    }
}
