/*
 * UI states for profile editing. Cleared and Initial are shared singletons, and Updated carries a
 * bitmap and compares by value, so two Updated states holding equal bitmaps are equal.
 */
package app.photo;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public abstract class EditProfileState {

  public EditProfileState() {}

  /**
   * Stateless, so the single INSTANCE can stand for every use.
   */
  public static final class Cleared extends EditProfileState {

    public static final EditProfileState.Cleared INSTANCE = new EditProfileState.Cleared();

    public Cleared() {
      super();
    }
  }

  public static final class Initial extends EditProfileState {

    public static final EditProfileState.Initial INSTANCE = new EditProfileState.Initial();

    public Initial() {
      super();
    }
  }

  /**
   * Only state that carries data: the edited bitmap, which may be null.
   */
  public static final class Updated extends EditProfileState {

    public final Bitmap bitmap;

    public Updated(Bitmap bitmap) {
      super();
      this.bitmap = bitmap;
    }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof EditProfileState.Updated) {
          EditProfileState.Updated other = (EditProfileState.Updated) o;
          if (Intrinsics.areEqual(this.bitmap, other.bitmap)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      Bitmap bitmap = this.bitmap;
      // A null bitmap hashes to 0, which matches equals treating two null bitmaps as equal.
      return bitmap != null ? bitmap.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "Updated(bitmap=" + bitmap + ")";
    }
  }
}
