/*
 * Plan entry with page text, description lines, a banner, an action and an annual flag; no field
 * is validated.
 */
package com.renbetix.server.api.data

data class Plan(
    val id: String,
    val pageTitle: String,
    val title: String,
    val description: List<String>,
    val banner: String,
    val action: String,
    val isAnnual: Boolean
)
