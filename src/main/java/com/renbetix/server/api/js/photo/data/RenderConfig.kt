/*
 * Immutable pair of a Float device pixel ratio and a cdn string.
 */
package com.renbetix.server.api.js.photo.data

data class RenderConfig(val dpr: Float, val cdn: String)
