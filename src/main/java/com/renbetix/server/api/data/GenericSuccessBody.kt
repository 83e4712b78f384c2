/*
 * Wraps a single success flag; data-class equality and hashing compare only that flag.
 */
package com.renbetix.server.api.data

data class GenericSuccessBody(val success: Boolean)
