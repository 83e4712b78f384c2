/*
 * Holds one required salt string and no other settings.
 */
package com.renbetix.server.api.data

data class Config(
    val salt: String
)
