/*
 * Wraps one message string that may be null, so readers must handle its absence.
 */
package com.renbetix.server.api.data

data class GenericPayload(val message: String?)
