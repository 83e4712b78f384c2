/*
 * Turns a bitmap into a circular image for Picasso in up to three steps, each run through
 * useAndRecycle. A hardware bitmap is first copied to a mutable ARGB_8888 one. A non-square bitmap
 * is then center-cropped to a square. The square is finally drawn as a circle on a new bitmap,
 * whose corners stay transparent.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;

import com.squareup.picasso.Transformation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CircleCropTransformation implements Transformation {
  @Override
  public String key() {
    return "CircleCropTransformation";
  }

  // Runs the block on the bitmap, then recycles the bitmap
  public final <T> T useAndRecycle(Bitmap bitmap, kotlin.jvm.functions.Function1<? super Bitmap, ? extends T> block) {
    T value = block.invoke(bitmap);
    // Recycling happens after the block returns, so the block must have produced a separate
    // bitmap; returning its own input would hand back a recycled bitmap.
    bitmap.recycle();
    return value;
  }

  @Override
  public Bitmap transform(Bitmap source) {
    Bitmap result = source;
    if (result != null) {
      // Hardware bitmaps can't be drawn from, so work on a mutable copy
      if (Build.VERSION.SDK_INT >= 26 && result.getConfig() == Bitmap.Config.HARDWARE) {
        result = (Bitmap)useAndRecycle(result, (kotlin.jvm.functions.Function1)(new MutableCopyFunction(result)));
      }

      if (result.getWidth() != result.getHeight()) {
        // Example: a 300x200 bitmap gives size 200, offsetX 50 and offsetY 0, so the middle
        // 200x200 square is kept.
        int size = Math.min(result.getHeight(), result.getWidth());
        int offsetX = (result.getWidth() - size) / 2;
        int offsetY = (result.getHeight() - size) / 2;
        result = (Bitmap)useAndRecycle(result, (kotlin.jvm.functions.Function1)(new CenterCropFunction(result, offsetX, offsetY, size)));
      }

      Bitmap circle = (Bitmap)useAndRecycle(result, (kotlin.jvm.functions.Function1)(new CircleDrawFunction()));
      // Falls back to the original source only when the draw step yields null.
      result = circle != null ? circle : source;
    }

    return result;
  }

  final class CircleDrawFunction extends Lambda implements kotlin.jvm.functions.Function1 {
    public Object invoke(Object arg) {
      Bitmap it = (Bitmap) arg;
      Intrinsics.checkNotNullParameter(it, "it");
      Bitmap output = Bitmap.createBitmap(it.getWidth(), it.getHeight(), Bitmap.Config.ARGB_8888);
      Intrinsics.checkNotNullExpressionValue(output, "Bitmap\n                 \u2026 Bitmap.Config.ARGB_8888)");
      // Half the width serves as both the center coordinate and the radius, which fits because the
      // bitmap is square by this point.
      float radius = (float)it.getWidth() / 2.0F;
      ShaderSetup shaderSetup = new ShaderSetup(it);
      Canvas canvas = new Canvas(output);
      Paint paint = new Paint();
      ((kotlin.jvm.functions.Function1)shaderSetup).invoke(paint);
      canvas.drawCircle(radius, radius, radius, paint);
      return output;
    }

    CircleDrawFunction() {
      super(1);
    }
  }
}
