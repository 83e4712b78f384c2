/*
 * Wraps a token string in its own type, with equality comparing only the token.
 */
package com.renbetix.server.sync.model.jwt

data class Jwt(
    val token: String,
)
