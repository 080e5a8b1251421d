/*
 * Describes the selection tree of a query that loads one asset by the variable id. It reads the
 * asset's assetType and, under editability, a list of per-field entries saying whether each named
 * field is editable and why not. The static lists are built innermost first (fieldSelections,
 * fieldsSelections, assetDetailsSelections, assetSelections) because each wraps the one before it,
 * and getSelections returns the outermost.
 */
package app.assets.graphql;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import app.model.AssetEditabilityType;
import app.model.AssetFieldEditabilityType;
import app.model.AssetFieldName2;
import app.model.AssetType2;
import app.model.AssetType3;
import app.model.BooleanType;
import app.model.FieldUneditableReason2;

import kotlin.collections.CollectionsKt;

public final class AssetEditableFieldsSelections {
	public static final AssetEditableFieldsSelections INSTANCE = new AssetEditableFieldsSelections();

	/**
	 * In each per-field entry, editable and name are nullable. reasonsForUneditable is a nullable
	 * list of non-null items, so the list itself may be absent but never holds null entries.
	 */
	private static final List fieldSelections = CollectionsKt.listOf(new CompiledField[] { new CompiledField.Builder("editable", BooleanType.Companion.getBoolean()).build(), new CompiledField.Builder("name", AssetFieldName2.Companion.getAssetFieldName()).build(), new CompiledField.Builder("reasonsForUneditable", new CompiledListType(new CompiledNotNullType(FieldUneditableReason2.Companion.getType()))).build() });

	private static final List fieldsSelections = CollectionsKt.listOf(new CompiledField.Builder("fields", new CompiledListType(new CompiledNotNullType(AssetFieldEditabilityType.Companion.getAssetFieldEditabilityType()))).selections(fieldSelections).build());

	/**
	 * assetType is the only non-null field at this level. editability may be null, and in that
	 * case no fields list follows.
	 */
	private static final List assetDetailsSelections = CollectionsKt.listOf(new CompiledField[] { new CompiledField.Builder("assetType", new CompiledNotNullType(AssetType2.Companion.getType())).build(), new CompiledField.Builder("editability", AssetEditabilityType.Companion.getAssetEditability()).selections(fieldsSelections).build() });

	private static final List assetSelections = CollectionsKt.listOf(new CompiledField.Builder("asset", AssetType3.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("id", new CompiledVariable("id")).build())).selections(assetDetailsSelections).build());

	private AssetEditableFieldsSelections() {
	}

	public final List<CompiledSelection> getSelections() {
		return assetSelections;
	}
}
