/*
 * Carries a single photo URL as an immutable value.
 */
package com.renbetix.server.api.data

data class AwsUploadProfilePhotoCallback(val photoUrl: String)
