/*
 * Immutable value holder grouping seven non-null strings, from facebookId through timeZone, with
 * data-class equality and copy.
 */
package com.renbetix.server.api.data

data class FacebookLoginData(val facebookId: String, val email: String, val firstName: String,
                             val lastName: String, val gender: String, val localCode: String,
                             val timeZone: String)
