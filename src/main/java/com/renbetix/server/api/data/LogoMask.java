/*
 * Logo mask shapes; Gson reads them from "none", "circle" and "square".
 */
package com.renbetix.server.api.data;

import com.google.gson.annotations.SerializedName;

public enum LogoMask {
    @SerializedName("none") NONE, @SerializedName("circle") CIRCLE, @SerializedName("square") SQUARE
}
