/*
 * Holds one page of insight sensors with its page info; both the list and its entries may be null.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class InsightSensorsPaginatedResult(override val pageInfo: PageInfo?, val list: List<InsightSensor?>?) : PaginatedResponse
