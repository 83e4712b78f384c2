/*
 * Blurs the request's bitmap on whichever thread runs it, then delivers the drawable on the main
 * thread.
 */
package app.image.blur;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;

import app.ext.AppExtensionsKt;

public class BlurTask implements Runnable {
  public final BlurRequest request;

  public BlurTask(BlurRequest request) {
    this.request = request;
  }

  @Override public void run() {
    // The context is held weakly, so it may be null by now.
    Context context = request.contextRef.get();

    final BitmapDrawable result = new BitmapDrawable(
        this.request.resources,
        AppExtensionsKt.blurScaled(context, this.request.bitmap, this.request.options)
    );

    if (this.request.callback != null) {
      // Delivery is posted to the main looper because views must be updated there; the callback
      // must be a ViewTarget, and a listener on its state replaces setting the image.
      new Handler(Looper.getMainLooper()).post(new Runnable() {
        @Override public void run() {
          ViewTarget target = (ViewTarget) request.callback;
          BlurListener listener = target.holder.listener;
          if (listener == null) {
            target.view.setImageDrawable(result);
          } else {
            listener.onDrawableReady(result);
          }
        }
      });
    }
  }
}
