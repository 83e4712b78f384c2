/*
 * Wraps a list of Plan entries; data class equality compares that list.
 */
package com.renbetix.server.api.data

data class PlansBody(
    val plans: List<Plan>
)
