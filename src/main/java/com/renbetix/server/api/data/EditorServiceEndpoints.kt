/*
 * Groups five required strings: version, apiUrl, photoUrl, assetsList and androidAssets.
 */
package com.renbetix.server.api.data

data class EditorServiceEndpoints(
    val version: String,
    val apiUrl: String,
    val photoUrl: String,
    val assetsList: String,
    val androidAssets: String
)
