/*
 * Groups a tips string with a list of AboutSection entries.
 */
package com.renbetix.server.api.data

data class StaticUrls (
    val tips: String,
    val about: List<AboutSection>
)
