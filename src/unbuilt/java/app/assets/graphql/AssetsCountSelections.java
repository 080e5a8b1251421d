package app.assets.graphql;

import h5.m_2;
import h5.o_2;
import h5.q_2;
import h5.w_2;

import java.util.List;

import app.model.AssetConnectionType;
import app.model.IntScalarType;
import app.model.PageInfoType;

import wb.r_2;

/**
 * Holds the selection tree that reads only the asset count from the connection's pageInfo. No
 * edges are requested.
 */
public final class AssetsCountSelections {
	public static final AssetsCountSelections INSTANCE = new AssetsCountSelections();

	private static final List countSelections = r_2.d(new o_2.a_2("count", IntScalarType.Companion.getIntType()).c());

	/**
	 * count is read from pageInfo, not from the connection itself.
	 */
	private static final List pageInfoSelections = r_2.d(new o_2.a_2("pageInfo", PageInfoType.Companion.getPageInfo()).e(countSelections).c());

	/**
	 * Only filters and first are passed. Paging cursors and sort are left out because only the
	 * count is wanted.
	 */
	private static final List assetsSelections = r_2.d(new o_2.a_2("assets", q_2.b(AssetConnectionType.Companion.getType())).b(r_2.m(new m_2[] { new m_2.a_2("filters", new w_2("filters")).a(), new m_2.a_2("first", new w_2("first")).a() })).e(pageInfoSelections).c());

	private AssetsCountSelections() {
	}

	public final List getSelections() {
		return assetsSelections;
	}
}
