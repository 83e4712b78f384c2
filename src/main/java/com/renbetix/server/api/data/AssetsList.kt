/*
 * Bundles five asset lists; animations and transitions share the GenericAsset element type.
 */
package com.renbetix.server.api.data

data class AssetsList(
    val fonts: List<Font>,
    val templates: List<Template>,
    val outros: List<Outro>,
    val photoAnimations: List<GenericAsset>,
    val photoTransitions: List<GenericAsset>
)
