/*
 * Holds an EditProfileActivity in one final field.
 */
package app.photo;

import com.talvelia.promo.profile.edit_profile.EditProfileActivity;

public final class EditProfileHost {
  public final EditProfileActivity activity;

  public EditProfileHost(EditProfileActivity activity) {
    this.activity = activity;
  }
}
