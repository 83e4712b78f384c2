/*
 * Wraps a list of Clip values; the list type allows it to be empty.
 */
package com.renbetix.server.api.data

data class Clips(
    val clips: List<Clip>
)
