/*
 * Adds an asset summary fragment to the generic paged collection, so one page of models travels
 * together with its page info and the summary.
 */
package com.calbenex.trackunitgo.v3.models;

import java.util.List;

import app.asset.fragment.AssetSummaryFragment;
import app.asset.fragment.PageInfoFragment;

public final class PagedAssetDataModelCollection<T> extends PagedDataModelCollection<T> {
    /**
     * Stored as given, null included; nothing ties it to the page info or models held by the
     * superclass.
     */
    private AssetSummaryFragment assetSummery;

    public PagedAssetDataModelCollection(PageInfoFragment pageInfoFragment, AssetSummaryFragment assetSummaryFragment, List<? extends T> models) {
        super(pageInfoFragment, models);
        this.assetSummery = assetSummaryFragment;
    }

    public final AssetSummaryFragment getAssetSummery() {
        return this.assetSummery;
    }

    public final void setAssetSummery(AssetSummaryFragment assetSummaryFragment) {
        this.assetSummery = assetSummaryFragment;
    }
}
