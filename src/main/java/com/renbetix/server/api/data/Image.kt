/*
 * Immutable image reference holding a non-null url plus integer w and h values.
 */
package com.renbetix.server.api.data

data class Image(val url: String, val w: Int, val h: Int)
