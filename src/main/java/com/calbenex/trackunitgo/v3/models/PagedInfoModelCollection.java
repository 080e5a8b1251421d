/*
 * Has the same shape as PagedDataModelCollection, but pairs the models with the shared PageInfo
 * model instead of a PageInfoFragment; it is a separate class, not a subclass.
 */
package com.calbenex.trackunitgo.v3.models;

import com.calbenex.trackunitgoappshared.apollo.models.PageInfo;

import java.util.List;

public class PagedInfoModelCollection<T> {
    private List<? extends T> models;
    private PageInfo pageInfo;

    public PagedInfoModelCollection(PageInfo pageInfo, List<? extends T> models) {
        this.pageInfo = pageInfo;
        this.models = models;
    }

    public final List<T> getModels() {
        // The unchecked cast only changes the static type; the stored elements are all subtypes of
        // T.
        return (List<T>) this.models;
    }

    public final PageInfo getPageInfo() {
        return this.pageInfo;
    }

    public final void setModels(List<? extends T> models) {
        this.models = models;
    }

    public final void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }
}
