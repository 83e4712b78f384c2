/*
 * Holds one template identifier string as an immutable, value-compared data class.
 */
package com.renbetix.server.api.data

data class ReportTemplateViewedBody (
    val templateId: String
)
