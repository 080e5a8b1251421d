package app.graphql.selections;

import h5.CompiledField;
import h5.CompiledGraphQL;

import java.util.List;

import app.model.StringScalarType;

import wb.r_2;

/**
 * Holds a single "url" field selection for a URL result object, built once when the class loads.
 */
public final class UrlSelections {
    private static final List<CompiledField> urlFields;
    public static final UrlSelections INSTANCE = new UrlSelections();

    private UrlSelections() {
    }

    static {
        // This list has one entry and is reused on every call to getUrlFields.
        List eventFields = r_2.d(
                new CompiledField.Builder("url", CompiledGraphQL.b(StringScalarType.Companion.getStringType())).c()
        );
        urlFields = eventFields;
    }

    public final List<CompiledField> getUrlFields() {
        return urlFields;
    }
}
