/*
 * Pairs an optional address with an optional update timestamp.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import kotlinx.datetime.Instant as Timestamp

data class Properties(
    val address: Address?,
    val updatedAt: Timestamp?,
)
