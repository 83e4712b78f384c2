/*
 * Gson maps snake_case JSON keys such as has_plan onto these camelCase fields through
 * SerializedName; only mobilePlanId may be null.
 */
package com.renbetix.server.api.data

import com.google.gson.annotations.SerializedName

data class PlanDetails(
    @SerializedName("has_plan") val hasPlan: Boolean,
    @SerializedName("has_new_plan") val hasNewPlan: Boolean,
    @SerializedName("has_mobile_plan") val hasMobilePlan: Boolean,
    @SerializedName("can_switch") val canSwitch: Boolean,
    @SerializedName("mobile_plan_id") val mobilePlanId: String?
)
