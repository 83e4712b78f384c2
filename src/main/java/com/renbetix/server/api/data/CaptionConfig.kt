/*
 * Sets a caption's default font, colors, excluded fonts and list of inputs.
 */
package com.renbetix.server.api.data

data class CaptionConfig(
    val defaultFont: String,
    val colors: TextStyleColors,
    val excludeFonts: List<String>,
    val inputs: List<CaptionInput>
)
