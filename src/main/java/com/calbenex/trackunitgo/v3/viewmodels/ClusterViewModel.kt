/*
 * Copies one map cluster from its GraphQL fragment into a view model: the asset count, the centre
 * coordinate, the bounding box, the criticality counts and the asset ids.
 */
package com.calbenex.trackunitgo.v3.viewmodels

import app.asset.fragment.ClusterFragment

class ClusterViewModel {
    var count: Int? = null
    var coordinates: CoordinateViewModel? = null
    var boundingBox: BoundingBoxViewModel? = null
    var criticalitySummary: CriticalitySummaryViewModel? = null
    var assetIds: List<String>? = null

    constructor(clusterFragment: ClusterFragment) {
        this.count = clusterFragment.count

        this.coordinates = CoordinateViewModel(
            clusterFragment.coordinates?.latitude,
            clusterFragment.coordinates?.longitude,
        )

        // A missing bounding-box fragment still yields a box, with 0.0 corners.
        this.boundingBox = BoundingBoxViewModel(clusterFragment.boundingBox?.fragments?.boundingBoxFragment)

        // Counts are passed in the order none, critical, low.
        this.criticalitySummary = CriticalitySummaryViewModel(
            clusterFragment.criticalitySummary?.none,
            clusterFragment.criticalitySummary?.critical,
            clusterFragment.criticalitySummary?.low,
        )

        this.assetIds = clusterFragment.assetIds
    }
}
