/*
 * Passes true and the size to ValuesBuilderImpl, and build wraps its current values in a new
 * QueryImpl.
 */
package query.model;

import values.ValuesBuilderImpl;

public final class QueryBuilderImpl extends ValuesBuilderImpl implements QueryBuilder {
    public QueryBuilderImpl(int size) {
        super(true, size);
    }

    @Override
    public Query build() {
        return new QueryImpl(getValues());
    }
}
