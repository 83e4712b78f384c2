/*
 * Immutable triple of non-null id, name and icon strings with data-class equality.
 */
package com.renbetix.server.api.data

data class GenericAsset(val id: String, val name: String, val icon: String)
