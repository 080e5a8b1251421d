/*
 * Describes a mutation that calls customFieldSetValues with the variables input and
 * systemOfMeasurement and reads back only the non-null success flag of its non-null response. The
 * success list is built first because the outer field embeds it, and getSelections returns the
 * outer list.
 */
package app.assets.graphql;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import app.model.BooleanType;
import app.model.CustomFieldSetValuesResponseType;

import kotlin.collections.CollectionsKt;

public final class CustomFieldSetValuesSelections {
	public static final CustomFieldSetValuesSelections INSTANCE = new CustomFieldSetValuesSelections();

	private static final List successSelections = CollectionsKt.listOf(new CompiledField.Builder("success", new CompiledNotNullType(BooleanType.Companion.getBoolean())).build());

	/**
	 * Both arguments map to variables of the same name. Only success is selected, so no other data
	 * in the response type is requested.
	 */
	private static final List customFieldSetValuesSelections = CollectionsKt.listOf(new CompiledField.Builder("customFieldSetValues", new CompiledNotNullType(CustomFieldSetValuesResponseType.Companion.getCustomFieldSetValuesResponseType())).arguments(CollectionsKt.listOf(new CompiledArgument[] { new CompiledArgument.Builder("input", new CompiledVariable("input")).build(), new CompiledArgument.Builder("systemOfMeasurement", new CompiledVariable("systemOfMeasurement")).build() })).selections(successSelections).build());

	private CustomFieldSetValuesSelections() {
	}

	public final List<CompiledSelection> getSelections() {
		return customFieldSetValuesSelections;
	}
}
