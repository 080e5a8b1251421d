/*
 * Merges the buckets of every returned utilization entry into one flat list, keeping their order,
 * and parses each bucket's timestamp text into a Date. A null input leaves buckets null.
 */
package com.calbenex.trackunitgo.v3.viewmodels

import app.common.DateUtils
import app.graphql.operations.GetKinUtilizationQuery
import org.joda.time.format.DateTimeFormat
import java.util.Date

class KinUtilizationViewModel(basicKinUtilizations: List<GetKinUtilizationQuery.BasicKinUtilization>?) {
    var buckets: List<Bucket>?

    init {
        buckets = basicKinUtilizations?.flatMap { it.buckets.map { bucket -> Bucket(bucket) } }
    }

    class Bucket(bucket: GetKinUtilizationQuery.Bucket) {
        var timestamp: Date
        var working: Double
        var moving: Double

        init {
            // Parsed with the shared date pattern; text that does not match makes Joda throw,
            // which aborts building the whole list.
            timestamp = Date(
                DateTimeFormat.forPattern(DateUtils.DateFormats.datePattern).parseMillis(bucket.timestamp)
            )
            working = bucket.working
            moving = bucket.moving
        }

    }
}
