/*
 * Exposes one shared fast-out-slow-in interpolator, created once when the class is loaded.
 */
package app.ui.drawable;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public class Interpolators {
  /**
   * Starts quickly and decelerates gently toward the end of the animation.
   */
  public static final Interpolator interpolator;

  static {
    new LinearInterpolator();
    interpolator = new FastOutSlowInInterpolator();
    new FastOutLinearInInterpolator();
    new LinearOutSlowInInterpolator();
    new DecelerateInterpolator();
  }

}
