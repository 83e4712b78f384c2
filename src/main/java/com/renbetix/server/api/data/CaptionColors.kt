/*
 * Pairs a foreground and a background color, either of which may be null.
 */
package com.renbetix.server.api.data

data class CaptionColors(
    val foreground: CssColor?,
    val background: CssColor?
)
