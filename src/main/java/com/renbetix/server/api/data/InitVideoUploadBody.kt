/*
 * Groups a Policy object with non-null videoId and endpointUrl strings as one immutable value.
 */
package com.renbetix.server.api.data

data class InitVideoUploadBody(
        val policy: Policy,
        val videoId: String,
        val endpointUrl: String
)
