package app.assets.graphql;

import h5.m_2;
import h5.o_2;
import h5.q_2;
import h5.w_2;

import java.util.List;

import app.model.BooleanType;
import app.model.CustomFieldSetValuesResponseType;

import wb.r_2;

/**
 * Holds the fixed selection tree for the customFieldSetValues query, built once when the class
 * loads.
 */
public final class CustomFieldSetValuesSelections {
	public static final CustomFieldSetValuesSelections INSTANCE = new CustomFieldSetValuesSelections();

	private static final List successSelections = r_2.d(new o_2.a_2("success", q_2.b(BooleanType.Companion.getBoolean())).c());

	/**
	 * Both arguments are bound to names that match their field names: input and
	 * systemOfMeasurement. Renaming either one means renaming the matching variable as well.
	 */
	private static final List customFieldSetValuesSelections = r_2.d(new o_2.a_2("customFieldSetValues", q_2.b(CustomFieldSetValuesResponseType.Companion.getCustomFieldSetValuesResponseType())).b(r_2.m(new m_2[] { new m_2.a_2("input", new w_2("input")).a(), new m_2.a_2("systemOfMeasurement", new w_2("systemOfMeasurement")).a() })).e(successSelections).c());

	private CustomFieldSetValuesSelections() {
	}

	public final List getSelections() {
		return customFieldSetValuesSelections;
	}
}
