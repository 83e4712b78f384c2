/*
 * Wraps a non-null list of Channel values in a single object.
 */
package com.renbetix.server.api.data

data class ChannelsBody(
    val channels: List<Channel>
)
