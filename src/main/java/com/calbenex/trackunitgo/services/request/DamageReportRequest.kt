/*
 * Carries the fields of a new damage report, with optional image references defaulting to null; it
 * has no behaviour of its own.
 */
package com.calbenex.trackunitgo.services.request

class DamageReportRequest (
    private val id:String,
    private val machine_id: String,
    private val user_id:String,
    private val customer_id:String,
    private val title:String,
    private val description:String,
    private val created:String,
    private val severity: Int,
    private val images: Array<String>? = null

)
