/*
 * Fills the properties AbstractData declares (colors, optional font, name, textAlign,
 * textTransform) and adds two of its own, an OutroLogo and a string-to-string values map.
 */
package com.renbetix.server.api.data

data class OutroData(
    override val colors: CaptionColors,
    override val font: String?,
    val logo: OutroLogo,
    override val name: String,
    override val textAlign: TextAlignment,
    override val textTransform: TextCase,
    val values: Map<String, String>
    ) : AbstractData()
