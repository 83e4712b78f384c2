/*
 * Stateless mapper that wraps any Bitmap in BitmapResult.Partial, the same result PlayerIconMapper
 * falls back to; it holds no fields, so one shared INSTANCE serves every caller.
 */
package app.search;

import android.graphics.Bitmap;

import app.home.BitmapResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BitmapMapper extends Lambda implements Function1 {
  public static final BitmapMapper INSTANCE = new BitmapMapper();

  public BitmapMapper() {
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    Bitmap bitmap = (Bitmap) o;
    return new BitmapResult.Partial(bitmap);
  }
}
