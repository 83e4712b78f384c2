/*
 * Carries first name, last name, email and password, all non-null strings.
 */
package com.renbetix.server.api.data

data class NativeSignUpData(
    val firstName: String,
    val lastName: String,
    val email: String,
    val password: String
)
