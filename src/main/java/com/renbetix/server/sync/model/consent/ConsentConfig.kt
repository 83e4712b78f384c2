/*
 * Carries one flag for whether the request is in the EEA or its location is unknown.
 */
package com.renbetix.server.sync.model.consent

data class ConsentConfig(
    val isRequestInEeaOrUnknown: Boolean,
)
