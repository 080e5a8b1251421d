/*
 * Carries one page of AdvancedSensor results together with its page info.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class IxraVelPaginatedResult(
    override val pageInfo: PageInfo?,
    val list: List<AdvancedSensor>?,
) : PaginatedResponse
