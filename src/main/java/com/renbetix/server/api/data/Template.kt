/*
 * Holds a name string and an icon string as one immutable value.
 */
package com.renbetix.server.api.data

data class Template (
    val name: String,
    val icon: String
)
