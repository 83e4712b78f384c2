/*
 * Holds one caption's text value, rect and nullable static flag, overriding the colors, font,
 * name, alignment and case that AbstractData declares.
 */
package com.renbetix.server.api.data

data class CaptionData(
    override val colors: CaptionColors,
    override val font: String?,
    override val name: String,
    val rect: ElementRect,
    override val textAlign: TextAlignment,
    override val textTransform: TextCase,
    val value: String,
    val isStatic: Boolean?
) : AbstractData()
