/*
 * Holds an EditProfileActivity in one final field.
 */
package app.photo;

import com.talvelia.promo.profile.edit_profile.EditProfileActivity;

public final class CaptureHost {
  public final EditProfileActivity activity;

  public CaptureHost(EditProfileActivity activity) {
    this.activity = activity;
  }
}
