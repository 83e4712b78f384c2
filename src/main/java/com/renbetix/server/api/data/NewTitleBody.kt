/*
 * Gson reads and writes newTitle under the JSON key new_title instead of its property name.
 */
package com.renbetix.server.api.data

import com.google.gson.annotations.SerializedName

data class NewTitleBody(@SerializedName("new_title") val newTitle: String)
