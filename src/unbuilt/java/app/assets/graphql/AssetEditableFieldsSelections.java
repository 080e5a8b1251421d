package app.assets.graphql;

import h5.m_2;
import h5.o_2;
import h5.q_2;
import h5.w_2;

import java.util.List;

import app.model.AssetEditabilityType;
import app.model.AssetFieldEditabilityType;
import app.model.AssetFieldName2;
import app.model.AssetType2;
import app.model.AssetType3;
import app.model.BooleanType;
import app.model.FieldUneditableReason2;

import wb.r_2;

/**
 * Holds the selection tree for an asset's type and the editability of each field.
 */
public final class AssetEditableFieldsSelections {
	public static final AssetEditableFieldsSelections INSTANCE = new AssetEditableFieldsSelections();

	/**
	 * For each field it selects the name, whether it is editable, and the list of reasons it is
	 * not.
	 */
	private static final List fieldSelections = r_2.m(new o_2[] { new o_2.a_2("editable", BooleanType.Companion.getBoolean()).c(), new o_2.a_2("name", AssetFieldName2.Companion.getAssetFieldName()).c(), new o_2.a_2("reasonsForUneditable", q_2.a(q_2.b(FieldUneditableReason2.Companion.getUneditableReason()))).c() });

	private static final List fieldsSelections = r_2.d(new o_2.a_2("fields", q_2.a(q_2.b(AssetFieldEditabilityType.Companion.getAssetFieldEditabilityType()))).e(fieldSelections).c());

	private static final List assetDetailsSelections = r_2.m(new o_2[] { new o_2.a_2("assetType", q_2.b(AssetType2.Companion.getAssetType())).c(), new o_2.a_2("editability", AssetEditabilityType.Companion.getAssetEditability()).e(fieldsSelections).c() });

	/**
	 * The id argument is bound to the name "id", not "assetId" as in the other asset queries in
	 * this package.
	 */
	private static final List assetSelections = r_2.d(new o_2.a_2("asset", AssetType3.Companion.getType()).b(r_2.d(new m_2.a_2("id", new w_2("id")).a())).e(assetDetailsSelections).c());

	private AssetEditableFieldsSelections() {
	}

	/**
	 * Returns a shared, prebuilt list. Do not modify it.
	 */
	public final List getSelections() {
		return assetSelections;
	}
}
