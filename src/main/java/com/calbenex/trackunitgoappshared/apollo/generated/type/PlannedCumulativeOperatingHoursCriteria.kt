/*
 * Exposes one shared Apollo ObjectType named "PlannedCumulativeOperatingHoursCriteria", built once
 * in the companion, with no interfaces declared.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.ObjectType

class PlannedCumulativeOperatingHoursCriteria {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "PlannedCumulativeOperatingHoursCriteria").build()
    }
}
