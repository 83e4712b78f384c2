/*
 * Holds only an id string; as a data class it gets value equality and copy.
 */
package com.renbetix.server.api.data

data class PhotoAnimation(
    val id: String
)
