/*
 * Carries a status, videoId, error text and an integer errorCode, all declared non-null.
 */
package com.renbetix.server.api.data

data class UploadVideoStatusBody (
    val status: String,
    val videoId: String,
    val error: String,
    val errorCode: Int
)
