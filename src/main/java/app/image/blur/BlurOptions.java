/*
 * Blur settings: target size, blur radius defaulting to 25, sampling defaulting to 1.
 */
package app.image.blur;

public class BlurOptions {
  public int width, height;
  public int blurRadius = 25;
  public int sampling = 1;
}
