/*
 * Immutable logo entry with non-null id and url strings and an isDefault flag.
 */
package com.renbetix.server.api.data

data class Logo(
    val id: String,
    val url: String,
    val isDefault: Boolean
)
