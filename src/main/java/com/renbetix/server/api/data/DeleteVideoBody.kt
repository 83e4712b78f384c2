/*
 * Carries a single Boolean deleted flag as its only content.
 */
package com.renbetix.server.api.data

data class DeleteVideoBody(
    val deleted: Boolean
)
