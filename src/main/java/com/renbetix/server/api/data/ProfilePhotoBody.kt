/*
 * Wraps one profile photo URL, which Gson reads and writes under profile_photo_url.
 */
package com.renbetix.server.api.data

import com.google.gson.annotations.SerializedName

data class ProfilePhotoBody(@SerializedName("profile_photo_url") val profilePhotoUrl: String)
