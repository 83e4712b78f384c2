/*
 * Holds one filter option as a title paired with a key.
 */
package com.renbetix.server.api.data

data class AudioFilter(val title: String, val key: String)
