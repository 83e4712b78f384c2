/*
 * Gson-mapped set of nine string fields, where @SerializedName ties eight properties to exact JSON
 * keys, so renaming a Kotlin property leaves the JSON unchanged.
 */
package com.renbetix.server.sync.model.auth

import com.google.gson.annotations.SerializedName

/**
 * key has no annotation, so Gson uses the name key; the other JSON names must match case and
 * hyphens exactly.
 */
data class AwsPolicy(val key: String,
                     @SerializedName("Acl") val acl: String,
                     @SerializedName("Content-type") val contentType: String,
                     @SerializedName("X-Amz-Credential") val awsCredential: String,
                     @SerializedName("X-Amz-Date") val awsDate: String,
                     @SerializedName("Policy") val policyType: String,
                     @SerializedName("X-Amz-Signature") val awsSignature:
                     String, @SerializedName("x-amz-server-side-encryption")
                     val awsServerSideEncryption: String,
                     @SerializedName("X-Amz-Algorithm") val awsAlgorithm: String
)
