/*
 * Immutable pairing of a name and an icon, both plain non-null strings.
 */
package com.renbetix.server.api.data

data class Outro(val name: String, val icon: String)
