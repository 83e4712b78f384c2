package app.logo.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;

import app.config2.NetworkUtilsKt;
import app.ext.AppExtensionsKt;
import com.squareup.picasso.Target;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Exposes the bitmap result of one request through LiveData, tied to the request passed in.
 */
public final class LogoBitmapLiveData extends LiveData<Bitmap> {
    /**
     * A single instance, so l() and m() hand the same object to request.e and v.f().c.
     */
    public final BitmapTarget callback = new BitmapTarget();
    public final RequestCreator request;

    public final class BitmapTarget implements Target {
        public BitmapTarget() {
        }

        @Override
        public void a(Drawable drawable) {
        }

        @Override
        public void b(Exception e, Drawable drawable) {
            // Network failures are expected and not reported
            if (!NetworkUtilsKt.isNetworkException(e)) {
                AppExtensionsKt.reportException(e);
            }
        }

        @Override
        public void c(Bitmap bitmap, Picasso.d from) {
            LogoBitmapLiveData.this.p(bitmap);
        }
    }

    public LogoBitmapLiveData(RequestCreator request) {
        this.request = request;
    }

    @Override
    public void l() {
        this.request.e(this.callback);
    }

    @Override
    public void m() {
        Picasso.get().c(this.callback);
        p(null);
    }
}
