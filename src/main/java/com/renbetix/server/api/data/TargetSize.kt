/*
 * Holds integers w and h, with width first, unlike Size's height-first order.
 */
package com.renbetix.server.api.data

data class TargetSize (
    val w: Int,
    val h: Int
)
