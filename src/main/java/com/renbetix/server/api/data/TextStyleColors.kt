/*
 * Pairs a required foreground CssColor with a background that may be null.
 */
package com.renbetix.server.api.data

data class TextStyleColors (
    val foreground: CssColor,
    val background: CssColor?
)
