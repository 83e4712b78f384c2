/*
 * Cuts a square out of a bitmap for the circle crop: the constructor fixes the source, the
 * top-left offset and the side length, and invoking it returns the cropped bitmap.
 */
package app.image;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CenterCropFunction extends Lambda implements kotlin.jvm.functions.Function1 {
  public final Bitmap source;
  public final int offsetX;
  public final int offsetY;
  public final int size;

  public Object invoke(Object arg) {
    Bitmap it = (Bitmap) arg;
    Intrinsics.checkNotNullParameter(it, "it");
    // Reads from the stored source rather than from the argument, which is only null-checked.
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
