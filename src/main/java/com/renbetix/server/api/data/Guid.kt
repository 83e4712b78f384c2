/*
 * Wraps a nullable guid string; equality and hashing come from that one field.
 */
package com.renbetix.server.api.data

data class Guid(
        val guid: String?
)
