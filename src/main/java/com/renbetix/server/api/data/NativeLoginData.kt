/*
 * Carries a non-null email and password pair as one immutable value.
 */
package com.renbetix.server.api.data

data class NativeLoginData(
    val email: String,
    val password: String
)
