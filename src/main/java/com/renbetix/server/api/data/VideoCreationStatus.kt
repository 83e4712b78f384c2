/*
 * Pairs the two flags, ready and success, for a video creation.
 */
package com.renbetix.server.api.data

data class VideoCreationStatus (val ready: Boolean, val success: Boolean)
