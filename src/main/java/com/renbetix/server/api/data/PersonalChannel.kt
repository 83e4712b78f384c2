/*
 * Immutable value pairing a channel's id, name and endpoint with its query params and a report
 * flag.
 */
package com.renbetix.server.api.data

data class PersonalChannel(
    val id: String,
    val name: String,
    val endpoint: String,
    val params: PersonalChannelParams,
    val noReportNeeded: Boolean
)
