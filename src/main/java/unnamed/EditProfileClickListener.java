/*
 * Handles the three items of the profile image menu on the edit-profile screen. Each click
 * dismisses the activity's dialog, fetches the activity's view model, records the chosen item as a
 * ProfileImageSubmenuSelected event, and then changes one piece of view-model state. Each step
 * goes through static accessors on EditProfileActivity, so the stored activity must be that type.
 */
package unnamed;

import android.view.View;

import app.util.UiState.Content;
import app.photo.EditProfileState;
import app.photo.EditProfileViewModel;
import app.photo.event.ProfileEvent;
import app.photo.event.ProfileEvent.ProfileImageSubmenuSelected.ImageAction;
import com.talvelia.promo.profile.edit_profile.EditProfileActivity;

public final class EditProfileClickListener implements View.OnClickListener {
    public final int mode;
    public final Object activity;
    public final boolean flag;

    public EditProfileClickListener(int mode, Object activity, boolean flag) {
        this.mode = mode;
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final void onClick(View view) {
        // The mode picks the menu item: 0 is take photo, 1 is choose from library and 2 is delete.
        // Any other mode throws NullPointerException when clicked.
        switch (mode) {
            case 0:
                // The dialog is dismissed before the event is tracked or any state is changed.
                EditProfileActivity.getDialog((EditProfileActivity) activity).dismiss();
                EditProfileViewModel viewModel = EditProfileActivity.getViewModel((EditProfileActivity) activity);

                viewModel.trackEvent(new ProfileEvent.ProfileImageSubmenuSelected(ImageAction.TAKE_PHOTO));
                // After tracking, the profileSaved holder is set to null synchronously with
                // setValue, while mode 2 uses postValue instead.
                viewModel.getProfileSaved().setValue(null);
                    return;

            case 1:
                EditProfileActivity.getDialog((EditProfileActivity) activity).dismiss();
                EditProfileViewModel viewModel7 = EditProfileActivity.getViewModel((EditProfileActivity) activity);

                viewModel7.trackEvent(
                        new ProfileEvent.ProfileImageSubmenuSelected(ImageAction.CHOOSE_FROM_LIBRARY));
                // Same shape as mode 0, but the cleared holder is saveFailed rather than
                // profileSaved.
                viewModel7.getSaveFailed().setValue(null);

                return;
            case 2:
                EditProfileActivity.getDialog((EditProfileActivity) activity).dismiss();
                EditProfileViewModel viewModel8 = EditProfileActivity.getViewModel((EditProfileActivity) activity);
                viewModel8.trackEvent(
                        new ProfileEvent.ProfileImageSubmenuSelected(ImageAction.DELETE));
                // The avatar state becomes Cleared before the result is posted, and the posted
                // Content wraps a null value.
                viewModel8.setAvatarState(EditProfileState.Cleared.INSTANCE);
                viewModel8.getAvatarResult().postValue(
                                new Content<>(null));
                return;

            default:
                throw null;
        }
    }
}
