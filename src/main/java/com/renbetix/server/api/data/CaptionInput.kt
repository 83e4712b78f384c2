/*
 * Describes a caption text field: hint, name, type, and Gson-mapped maxlength and maxrows limits.
 */
package com.renbetix.server.api.data

import com.google.gson.annotations.SerializedName

data class CaptionInput(
    val hint: String,
    @SerializedName("maxlength")
    val maxLength: Int,
    @SerializedName("maxrows")
    val maxRows: Int,
    val name: String,
    val type: String
)
