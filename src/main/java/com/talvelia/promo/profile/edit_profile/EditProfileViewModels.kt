package com.talvelia.promo.profile.edit_profile

import app.config2.reportActivityScreen
import androidx.lifecycle.ViewModelProvider
import app.photo.EditProfileHost
import app.photo.EditProfileViewModel
import app.photo.EditProfileViewModelFactory

/** The activity's EditProfileViewModel, built once per activity scope from the launching profile. */
internal fun EditProfileActivity.activityScopeViewModel(): EditProfileViewModel =
    ViewModelProvider(this, EditProfileViewModelFactory(EditProfileHost(this))).get(EditProfileViewModel::class.java)
        .also { reportActivityScreen(this, it) }
