package com.calbenex.trackunitgoappshared.apollo.models

import datetime.Timestamp

/**
 * Both fields are optional; null address means no address was reported.
 */
data class Properties(
    val address: Address?,
    val updatedAt: Timestamp?,
)
