package app.graphql.selections;

import h5.CompiledField;
import h5.CompiledGraphQL;

import java.util.List;

import app.model.BooleanType;
import app.model.CursorType;
import app.model.IntScalarType;

import wb.r_2;

/**
 * Holds the paging fields for a connection result, read through getPageInfoFields.
 */
public final class PageInfoSelections {
    private static final List<CompiledField> pageInfoFields;
    public static final PageInfoSelections INSTANCE = new PageInfoSelections();

    private PageInfoSelections() {
    }

    static {
        // Both cursors are selected so that paging can continue in either direction. The two
        // has-page flags show whether more pages exist before the start or after the end.
        List eventFields = r_2.m(new CompiledField[]{
                new CompiledField.Builder("count", IntScalarType.Companion.getIntType()).c(),
                new CompiledField.Builder("startCursor", CursorType.Companion.getType()).c(),
                new CompiledField.Builder("endCursor", CursorType.Companion.getType()).c(),
                new CompiledField.Builder("hasNextPage", CompiledGraphQL.b(BooleanType.Companion.getBoolean())).c(),
                new CompiledField.Builder("hasPreviousPage", CompiledGraphQL.b(BooleanType.Companion.getBoolean())).c()
        });
        pageInfoFields = eventFields;
    }

    public final List<CompiledField> getPageInfoFields() {
        return pageInfoFields;
    }
}
