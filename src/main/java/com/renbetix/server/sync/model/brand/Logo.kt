/*
 * Holds a logo's id, url and default flag; being Serializable, it can pass through java.io
 * serialization.
 */
package com.renbetix.server.sync.model.brand

import java.io.Serializable

data class Logo(
    val id: String,
    val url: String,
    val isDefault: Boolean,
) : Serializable
