/*
 * Logo source kinds; Gson reads them from "image" and "placeholder".
 */
package com.renbetix.server.api.data;

import com.google.gson.annotations.SerializedName;

public enum LogoType {
    @SerializedName("image") IMAGE, @SerializedName("placeholder") PLACEHOLDER
}
