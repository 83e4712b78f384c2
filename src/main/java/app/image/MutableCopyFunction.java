package app.image;

import android.graphics.Bitmap;

import w0.w.c.k;
import w0.w.c.l;

public final class MutableCopyFunction extends l implements w0.w.b.l {
  public final Bitmap source;

  public Object invoke(Object arg) {
    Bitmap it = (Bitmap) arg;
    k.e(it, "it");
    // Copies source, not the argument, into a mutable ARGB_8888 bitmap.
    Object copy = this.source.copy(Bitmap.Config.ARGB_8888, true);
    return copy;
  }

  public MutableCopyFunction(Bitmap source) {
    super(1);
    this.source = source;
  }
}
