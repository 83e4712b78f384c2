/*
 * Pairs the blur state with the ImageView that receives the result when no listener is set.
 */
package app.image.blur;

import android.widget.ImageView;

public class ViewTarget implements BlurRequest.BlurCallback {
  public final BlurState holder;
  public final ImageView view;

  public ViewTarget(BlurState holder, ImageView view) {
    this.holder = holder;
    this.view = view;
  }
}
