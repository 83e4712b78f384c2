/*
 * Gson maps creationTime to JSON key creation_time; videoId keeps its own name.
 */
package com.renbetix.server.api.data

import com.google.gson.annotations.SerializedName

data class NewVideo(val videoId: String,
                    @SerializedName("creation_time")
                    val creationTime: Int)
