/*
 * Carries the editable fields of an existing damage report, including its state, for an update.
 */
package com.calbenex.trackunitgo.services.request

class DamageReportUpdateRequest(
    private val id: String,
    private val title: String,
    private val description: String,
    private val created: String,
    private val severity: Int,
    private val state: Int,
    private val images: Array<String>? = null
)
