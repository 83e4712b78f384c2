/*
 * Carries a user's plan flags, read from JSON by Gson and passed between Android screens as a
 * Serializable Intent extra stored under INTENT_EXTRA.
 */
package com.renbetix.server.api.data

import android.content.Intent
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserPlanBody (
    @SerializedName("has_plan") val hasPlan: Boolean,
    @SerializedName("has_new_plan") val hasNewPlan: Boolean,
    @SerializedName("has_mobile_plan") val hasMobilePlan: Boolean,
    @SerializedName("can_switch") val canSwitch: Boolean,
    @SerializedName("mobile_plan_id") val mobilePlanId: String?
) : Serializable {

    companion object {
        const val INTENT_EXTRA = "USER_PLAN"

        fun fromIntentExtra(intent: Intent) : UserPlanBody {
            // The extra must already be stored under INTENT_EXTRA, because a missing extra or one
            // of another type makes this cast throw.
            return intent.getSerializableExtra(INTENT_EXTRA) as UserPlanBody
        }
    }
}
