/*
 * Holds a user's plan status, read by Gson from JSON, with reporting details under
 * "plan_reporting_data". Being Serializable lets it travel in an Intent extra under EXTRA_NAME,
 * and fromIntentExtra reads it back.
 */
package com.renbetix.server.sync.model.auth

import android.content.Intent
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SubscriptionInfo(
        val hasPlan: Boolean,
        val hasMobilePlan: Boolean,
        val canSwitch: Boolean,
        val mobilePlanId: String?,
        @SerializedName("plan_reporting_data") val reporting: ReportingData?
) : Serializable {

    companion object {
        const val EXTRA_NAME = "SUBSCRIPTION_INFO_EXTRA"

        /**
         * The caller must have stored the extra under EXTRA_NAME; a missing or differently typed
         * extra makes this cast throw.
         */
        fun fromIntentExtra(intent: Intent) =
                intent.getSerializableExtra(EXTRA_NAME) as SubscriptionInfo
    }

    /**
     * Must be Serializable too, or serializing the enclosing SubscriptionInfo fails.
     */
    data class ReportingData(
            @SerializedName("userStatus") val status: String?,
            @SerializedName("plan") val plan: String?,
            @SerializedName("planId") val planId: String?,
            @SerializedName("planGroup") val group: String?,
            @SerializedName("planGroupId") val groupId: String?,
            @SerializedName("planInterval") val interval: String?
    ) : Serializable
}
