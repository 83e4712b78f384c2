/*
 * Makes a mutable ARGB_8888 copy of the stored bitmap so the circle crop can work on a hardware
 * bitmap; the invoke argument is only null-checked.
 */
package app.image;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MutableCopyFunction extends Lambda implements kotlin.jvm.functions.Function1 {
  public final Bitmap source;

  public Object invoke(Object arg) {
    Bitmap it = (Bitmap) arg;
    Intrinsics.checkNotNullParameter(it, "it");
    Object copy = this.source.copy(Bitmap.Config.ARGB_8888, true);
    return copy;
  }

  public MutableCopyFunction(Bitmap source) {
    super(1);
    this.source = source;
  }
}
