/*
 * Immutable font entry where weight is an integer, hidden a flag, the rest non-null strings.
 */
package com.renbetix.server.api.data

data class Font(
        val font: String,
        val weight: Int,
        val icon: String,
        val id: String,
        val hidden: Boolean
)
