/*
 * Pairs a video id's status string with an error text and a numeric error code.
 */
package com.renbetix.server.api.data

data class VideoTranscodeStatus(
    val status: String,
    val videoId: String,
    val error: String,
    val errorCode: Int
)
