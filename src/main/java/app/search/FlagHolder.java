/*
 * Created by FlagMapper for each Boolean; it reads the value only when it is non-null and keeps no
 * fields.
 */
package app.search;

public final class FlagHolder {
  public FlagHolder(FlagMapper flagMapper, Boolean bool) {
    if (bool != null) {
      bool.booleanValue();
    }
  }
}
