/*
 * Bundles the source bitmap, options and callback for one blur, holding the context weakly and its
 * resources strongly.
 */
package app.image.blur;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BlurRequest {
  /**
   * One cached thread pool shared by all requests; it reuses idle threads and adds new ones as
   * needed.
   */
  public static ExecutorService EXECUTOR = Executors.newCachedThreadPool();

  /**
   * Marker type with no methods; BlurTask expects it to be a ViewTarget.
   */
  public static interface BlurCallback {
  }

  public Bitmap bitmap;
  public Resources resources;
  public BlurOptions options;
  public BlurCallback callback;
  public WeakReference<Context> contextRef;

  public BlurRequest(
      Context context,
      Bitmap bitmap,
      BlurOptions options,
      BlurCallback callback
  ) {
    this.resources = context.getResources();
    this.options = options;
    this.callback = callback;
    this.contextRef = new WeakReference<Context>(context);
    this.bitmap = bitmap;
  }
}
