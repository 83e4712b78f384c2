/*
 * Text case transforms; Gson reads them from "none", "capitalize", "uppercase" and "lowercase".
 */
package com.renbetix.server.api.data;

import com.google.gson.annotations.SerializedName;

public enum TextCase {
    @SerializedName("none") NONE,
    @SerializedName("capitalize") CAPITALIZE,
    @SerializedName("uppercase") UPPERCASE,
    @SerializedName("lowercase") LOWERCASE
}
