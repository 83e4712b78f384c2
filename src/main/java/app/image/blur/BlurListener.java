/*
 * Receives the finished blurred drawable in place of setting it on a view.
 */
package app.image.blur;

import android.graphics.drawable.BitmapDrawable;

public interface BlurListener {
  public void onDrawableReady(BitmapDrawable drawable);
}
