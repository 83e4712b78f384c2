/*
 * Clip media kinds; Gson reads them from "video" and "photo".
 */
package com.renbetix.server.api.data;

import com.google.gson.annotations.SerializedName;

public enum ClipType {
    @SerializedName("video") VIDEO, @SerializedName("photo") PHOTO
}
