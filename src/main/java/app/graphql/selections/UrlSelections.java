/*
 * Builds, once at class load, a one-field Apollo compiled selection asking for a not-null url
 * string, exposed through the INSTANCE singleton.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import com.calbenex.trackunitgoappshared.apollo.generated.type.GraphQLString;

import kotlin.collections.CollectionsKt;

public final class UrlSelections {
    private static final List<CompiledField> urlFields;
    public static final UrlSelections INSTANCE = new UrlSelections();

    private UrlSelections() {
    }

    static {
        List eventFields = CollectionsKt.listOf(
                new CompiledField.Builder("url", new CompiledNotNullType(GraphQLString.Companion.getType())).build()
        );
        urlFields = eventFields;
    }

    /**
     * Returns the shared list built in the static block, the same instance on every call.
     */
    public final List<CompiledField> getUrlFields() {
        return urlFields;
    }
}
