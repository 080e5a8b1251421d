/*
 * Pairs an optional page of insight sensors with an optional exception; the code does not stop
 * both from being set.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import com.calbenex.mobile.sdk.network.exceptions.BaseCalbenexException

data class InsightSensorsResult(val results: InsightSensorsPaginatedResult?, val exception: BaseCalbenexException?)
