/*
 * A ValuesBuilder whose build turns the gathered values into a Query.
 */
package query.model;

import values.ValuesBuilder;

public interface QueryBuilder extends ValuesBuilder {
    Query build();
}
