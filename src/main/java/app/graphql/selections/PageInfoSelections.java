/*
 * Builds, once at class load, the Apollo compiled selection for a pagination info object and
 * exposes it through the INSTANCE singleton. count and the two cursors are nullable, while
 * hasNextPage and hasPreviousPage are wrapped as not-null, so a matching response must carry both
 * booleans.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;

import java.util.List;

import app.model.BooleanType;
import app.model.CursorType;
import com.calbenex.trackunitgoappshared.apollo.generated.type.GraphQLInt;

import kotlin.collections.CollectionsKt;

public final class PageInfoSelections {
    private static final List<CompiledField> pageInfoFields;
    public static final PageInfoSelections INSTANCE = new PageInfoSelections();

    private PageInfoSelections() {
    }

    static {
        // Cursors use the Cursor scalar type rather than String, and count is a nullable Int.
        List eventFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("count", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("startCursor", CursorType.Companion.getType()).build(),
                new CompiledField.Builder("endCursor", CursorType.Companion.getType()).build(),
                new CompiledField.Builder("hasNextPage", new CompiledNotNullType(BooleanType.Companion.getBoolean())).build(),
                new CompiledField.Builder("hasPreviousPage", new CompiledNotNullType(BooleanType.Companion.getBoolean())).build()
        });
        pageInfoFields = eventFields;
    }

    /**
     * Returns the shared list built in the static block, the same instance on every call.
     */
    public final List<CompiledField> getPageInfoFields() {
        return pageInfoFields;
    }
}
