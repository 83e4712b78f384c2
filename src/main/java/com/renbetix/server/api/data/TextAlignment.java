/*
 * Horizontal text alignment; Gson reads it from "left", "center" and "right".
 */
package com.renbetix.server.api.data;

import com.google.gson.annotations.SerializedName;

public enum TextAlignment {
    @SerializedName("left") LEFT,
    @SerializedName("center") CENTER,
    @SerializedName("right") RIGHT
}
