package app.assets.graphql;

import h5.m_2;
import h5.o_2;
import h5.p_2;
import h5.q_2;
import h5.u_2;
import h5.w_2;

import java.util.List;

import app.graphql.selections.AssetSelections;
import app.graphql.selections.PageInfoSelections;
import app.model.AssetConnectionType;
import app.model.AssetEdgeType;
import app.model.AssetType3;
import app.model.PageInfoType;
import app.model.StringScalarType;

import wb.r_2;

/**
 * Holds the selection tree for the paged assets query. Each edge node is filled in through an
 * inline fragment on Asset.
 */
public final class AssetsQuerySelections {
	public static final AssetsQuerySelections INSTANCE = new AssetsQuerySelections();

	private static final List assetFragmentSelections;

	private static final List nodeSelections;

	private static final List pageInfoFragmentSelections;

	private static final List assetsConnectionSelections;

	private static final List assetsSelections;

	private AssetsQuerySelections() {
	}

	public final List getSelections() {
		return assetsSelections;
	}

	static {
		// The Asset fragment depends on AssetSelections.getAssetFields(), so changes to that
		// shared field list affect this query too.
		final List fragmentSelections;
		fragmentSelections = r_2.m(
				new o_2.a_2("__typename", q_2.b(StringScalarType.Companion.getStringType())).c(),
				new p_2.a_2("Asset", r_2.d("Asset"))
						.b(AssetSelections.INSTANCE.getAssetFields())
						.a()
		);
		assetFragmentSelections = fragmentSelections;
		// This comes after the fragment and before the connection list, because each list nests
		// the one built on the line before it.
		nodeSelections = r_2.d(new o_2.a_2("node", q_2.b(AssetType3.Companion.getType())).e(fragmentSelections).c());
		pageInfoFragmentSelections = r_2.m(new u_2[] { new o_2.a_2("__typename", q_2.b(StringScalarType.Companion.getStringType())).c(), new p_2.a_2("PageInfo", r_2.d("PageInfo")).b(PageInfoSelections.INSTANCE.getPageInfoFields()).a() });
		assetsConnectionSelections = r_2.m(new o_2[] { new o_2.a_2("edges", q_2.b(q_2.a(q_2.b(AssetEdgeType.Companion.getType())))).e(nodeSelections).c(), new o_2.a_2("pageInfo", PageInfoType.Companion.getPageInfo()).e(pageInfoFragmentSelections).c() });
		// All six arguments pass through unchanged to variables of the same name: after, before,
		// filters, first, last and sort. Cursor paging in either direction depends on the caller's
		// choice of first/after or last/before.
		assetsSelections = r_2.d(new o_2.a_2("assets", q_2.b(AssetConnectionType.Companion.getType())).b(r_2.m(new m_2[] { new m_2.a_2("after", new w_2("after")).a(), new m_2.a_2("before", new w_2("before")).a(), new m_2.a_2("filters", new w_2("filters")).a(), new m_2.a_2("first", new w_2("first")).a(), new m_2.a_2("last", new w_2("last")).a(), new m_2.a_2("sort", new w_2("sort")).a() })).e(assetsConnectionSelections).c());
	}

}
