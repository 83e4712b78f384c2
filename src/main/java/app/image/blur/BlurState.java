/*
 * Plain holder for a blur's context, source bitmap, options and optional listener, reached through
 * ViewTarget when the result is delivered.
 */
package app.image.blur;

import android.content.Context;
import android.graphics.Bitmap;

public class BlurState {
  public Context context;
  public BlurOptions options;
  public Bitmap bitmap;
  public BlurListener listener;

  public BlurState(Context context, Bitmap bitmap, BlurOptions options, boolean valid, BlurListener listener) {
    this.context = context;
    this.bitmap = bitmap;
    this.options = options;
    this.listener = listener;
  }
}
