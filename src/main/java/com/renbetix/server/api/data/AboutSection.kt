/*
 * Pairs a name with a URL in one immutable value.
 */
package com.renbetix.server.api.data

data class AboutSection(
    val name: String,
    val url: String
)
