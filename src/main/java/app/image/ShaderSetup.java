/*
 * Configures a Paint to fill shapes with the stored bitmap, so that a circle drawn with it shows
 * the image inside its edge.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.graphics.Shader;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShaderSetup extends Lambda implements kotlin.jvm.functions.Function1 {
  public final Bitmap source;

  public Object invoke(Object arg) {
    Paint paint = (Paint) arg;
    Intrinsics.checkNotNullParameter(paint, "$receiver");
    // CLAMP repeats edge pixels beyond the bitmap, and anti-aliasing smooths the circle's border.
    paint.setShader((Shader) (new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)));
    paint.setAntiAlias(true);
    return Unit.INSTANCE;
  }

  public ShaderSetup(Bitmap source) {
    super(1);
    this.source = source;
  }
}
