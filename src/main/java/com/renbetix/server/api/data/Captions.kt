/*
 * Wraps a list of Caption with a guid that may be null.
 */
package com.renbetix.server.api.data

data class Captions(
    val captions: List<Caption>,
    val guid: String?,
)
