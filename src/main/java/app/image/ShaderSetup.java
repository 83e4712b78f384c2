package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.graphics.Shader;

import w0.p;
import w0.w.c.k;
import w0.w.c.l;

public final class ShaderSetup extends l implements w0.w.b.l {
  public final Bitmap source;

  public Object invoke(Object arg) {
    Paint paint = (Paint) arg;
    k.e(paint, "$receiver");
    // CLAMP repeats edge pixels past the bitmap. Antialiasing smooths the edge of the circle drawn
    // with this paint.
    paint.setShader((Shader) (new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)));
    paint.setAntiAlias(true);
    return p.a;
  }

  public ShaderSetup(Bitmap source) {
    super(1);
    this.source = source;
  }
}
