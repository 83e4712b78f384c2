/*
 * Pairs a guid with a snapshot string, and neither may be null.
 */
package com.renbetix.server.api.data

data class CaptionSnapshot(
    val guid: String,
    val snapShot: String,
)
