/*
 * Pairs each theme with a normal style resource and a full-screen style resource.
 */
package app.theme;

import com.renbetix.mobile.R;

public enum Theme {
  LIGHT(R.style.LightAppTheme, R.style.LightAppTheme_FullScreen),
  DARK(R.style.DarkAppTheme, R.style.DarkAppTheme_FullScreen);

  public final int fullScreenThemeRes;
  public final int themeRes;

  /**
   * Arguments come in the order normal, then full-screen.
   */
  Theme(int themeRes, int fullScreenThemeRes) {
    this.themeRes = themeRes;
    this.fullScreenThemeRes = fullScreenThemeRes;
  }
}
