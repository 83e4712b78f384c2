/*
 * Wraps a list of Channel values under the field name channels.
 */
package com.renbetix.server.sync.model.media

data class ChannelBody(
    val channels: List<Channel>,
)
