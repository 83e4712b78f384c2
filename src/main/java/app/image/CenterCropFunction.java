package app.image;

import android.graphics.Bitmap;

import w0.w.c.k;
import w0.w.c.l;

public final class CenterCropFunction extends l implements w0.w.b.l {
  public final Bitmap source;
  public final int offsetX;
  public final int offsetY;
  public final int size;

  /**
   * Crops source and ignores the argument. Offset plus size must lie within source, or
   * createBitmap throws.
   */
  public Object invoke(Object arg) {
    Bitmap it = (Bitmap) arg;
    k.e(it, "it");
    Bitmap cropped = Bitmap.createBitmap(source, offsetX, offsetY, size, size);
    return cropped;
  }

  public CenterCropFunction(Bitmap source, int offsetX, int offsetY, int size) {
    super(1);
    this.source = source;
    this.offsetX = offsetX;
    this.offsetY = offsetY;
    this.size = size;
  }
}
