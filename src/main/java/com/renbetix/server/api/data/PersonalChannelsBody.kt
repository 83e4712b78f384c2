/*
 * Wraps a list of PersonalChannel entries; data class equality compares that list.
 */
package com.renbetix.server.api.data

data class PersonalChannelsBody(
    val channels: List<PersonalChannel>
)
