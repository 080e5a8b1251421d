/*
 * Pairs one page of models with its page info fragment; both are stored as passed and can be
 * replaced later.
 */
package com.calbenex.trackunitgo.v3.models;

import java.util.List;

import app.asset.fragment.PageInfoFragment;

public class PagedDataModelCollection<T> {
    private List<? extends T> models;
    private PageInfoFragment pageInfo;

    public PagedDataModelCollection(PageInfoFragment pageInfoFragment, List<? extends T> models) {
        this.pageInfo = pageInfoFragment;
        this.models = models;
    }

    public final List<T> getModels() {
        // The unchecked cast changes only the static type; every stored element is some subtype of
        // T.
        return (List<T>) this.models;
    }

    public final PageInfoFragment getPageInfo() {
        return this.pageInfo;
    }

    public final void setModels(List<? extends T> models) {
        this.models = models;
    }

    public final void setPageInfo(PageInfoFragment pageInfoFragment) {
        this.pageInfo = pageInfoFragment;
    }
}
