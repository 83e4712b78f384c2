/*
 * Holds the fields of a signed upload form; Gson maps each property to the JSON key named in its
 * annotation, such as Acl or X-Amz-Signature, while key keeps its own name.
 */
package com.renbetix.server.api.data

import com.google.gson.annotations.SerializedName

data class Policy(
    val key: String,
    @SerializedName("Acl") val acl: String,
    @SerializedName("Content-type") val contentType: String,
    @SerializedName("X-Amz-Credential") val awsCredential: String,
    @SerializedName("X-Amz-Date") val awsDate: String,
    @SerializedName("Policy") val policyType: String,
    @SerializedName("X-Amz-Signature") val awsSignature: String,
    @SerializedName("x-amz-server-side-encryption") val awsServerSideEncryption: String,
    @SerializedName("X-Amz-Algorithm") val awsAlgorithm: String
)
