/*
 * Common shape of a named text style: an optional font, alignment, caption colors and letter case.
 */
package com.renbetix.server.api.data

abstract class AbstractData {

    abstract val font: String?

    abstract val name: String

    abstract val textAlign: TextAlignment

    abstract val colors: CaptionColors
    abstract val textTransform: TextCase
}
