package app.ui.drawable;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * Holds one shared interpolator, built once when the class loads.
 */
public class Interpolators {
  public static final Interpolator interpolator;

  static {
    new LinearInterpolator();
    interpolator = new s0.o.a.a.b();
    new s0.o.a.a.a();
    new s0.o.a.a.c();
    new DecelerateInterpolator();
  }

}
