/*
 * Holds a map clustering result as two mutable lists: assets left as outliers, and the clusters.
 * The constructor and setters store the given lists as they are, so callers share them.
 */
package com.calbenex.trackunitgo.v3.models;

import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel;
import com.calbenex.trackunitgo.v3.viewmodels.ClusterViewModel;

import java.util.List;

public final class ClusterDataModelCollection {
    private List<AssetViewModel> outliers;
    private List<ClusterViewModel> clusters;

    /**
     * Either list may be null; nothing here checks it.
     */
    public ClusterDataModelCollection(List<AssetViewModel> outliers, List<ClusterViewModel> clusters) {
        this.outliers = outliers;
        this.clusters = clusters;
    }

    public final List<ClusterViewModel> getClusters() {
        return this.clusters;
    }

    public final List<AssetViewModel> getOutliers() {
        return this.outliers;
    }

    public final void setClusters(List<ClusterViewModel> clusters) {
        this.clusters = clusters;
    }

    public final void setOutliers(List<AssetViewModel> outliers) {
        this.outliers = outliers;
    }
}
